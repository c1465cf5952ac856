/*
 * Packages a fixed manager and new list into a suspend block with a CoroutineScope receiver that
 * renders that list.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that lets [manager] render [newList].
 */
class RenderNewListLambda(
    private val manager: CACasperManager,
    private val newList: List<CACasperCardModel>
) : suspend CoroutineScope.() -> List<CACasperCardModel?>? {

    /**
     * The scope goes unused, and the manager's nullable result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): List<CACasperCardModel?>? {
        return manager.renderNewList(newList)
    }
}
