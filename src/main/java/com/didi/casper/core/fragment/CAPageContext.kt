/*
 * Carries what a page hands to the card it opens. Both callbacks start null and stay null until
 * assigned.
 */
package com.didi.casper.core.fragment

import android.view.View

/** What the page that opens a card hands it: params for the card, and callbacks for its result and view. */
class CAPageContext(val params: Map<String, Any?>? = null) {
    var resultCallback: ((Any?) -> Unit)? = null
    var viewCallback: ((View) -> Unit)? = null
}
