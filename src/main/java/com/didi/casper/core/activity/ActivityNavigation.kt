/*
 * Fetches the activity-navigation handler from HandlerFactory, keyed by its protocol class.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.engine.HandlerFactory

fun getCasperActivityNavigation(): CACasperActivityNavigationHandlerProtocol? {
    // The safe cast gives null if the result is null or doesn't implement the protocol.
    return HandlerFactory.handlerForProtocol(
        CACasperActivityNavigationHandlerProtocol::class.java
    ) as? CACasperActivityNavigationHandlerProtocol
}
