/*
 * Packages a fixed manager and old list into a suspend block with a CoroutineScope receiver that
 * renders that list.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that lets [manager] render [oldList].
 */
class RenderOldListLambda(
    private val manager: CACasperManager,
    private val oldList: List<CACasperCardModel>
) : suspend CoroutineScope.() -> List<CACasperCardModel?>? {

    /**
     * The scope goes unused, and each call re-renders the list captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): List<CACasperCardModel?>? {
        return manager.renderOldList(oldList)
    }
}
