package com.didi.casper.core.business

import kotlinx.coroutines.CoroutineScope

internal class ReloadAllCardsLambda(private val listener: CACasperFeedContainer) {

    suspend fun CoroutineScope.invokeWithScope() {
        // Always runs, even when the feed is empty.
        listener.prepareReload()
        // Card reload is skipped for an empty feed.
        if (!listener.feedState.isEmptyFeed()) listener.viewCache.reloadAllCards()
    }

}
