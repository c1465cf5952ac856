/*
 * Prepares the container for a reload, then redraws every card through its renderer unless the
 * feed is empty.
 */
package com.didi.casper.core.business

import kotlinx.coroutines.CoroutineScope

internal class ReloadAllCardsLambda(private val container: CACasperFeedContainer) {

    suspend fun CoroutineScope.invokeWithScope() {
        container.prepareReload()
        // Runs after prepareReload, so an empty feed is still prepared but its cards are never
        // reloaded.
        if (!container.feedState.isEmptyFeed()) container.renderer.reloadAllCards()
    }

}
