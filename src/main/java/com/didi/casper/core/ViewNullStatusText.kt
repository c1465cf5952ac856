/*
 * Builds text giving a card protocol's view id and whether its view is non-null.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

object ViewNullStatusText {
    /**
     * With a null protocol, this reads "null view is not null: false".
     */
    fun describeView(protocol: CACasperCardProtocol?): String =
        "${protocol?.viewId()} view is not null: ${protocol?.view() != null}"
}
