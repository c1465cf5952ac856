/*
 * Prepares the container's cards, then posts a task on the container view that reports the card
 * count to the completer. The result is whether the post was queued.
 */
package com.didi.casper.core.business

import kotlinx.coroutines.CoroutineScope

/**
 *
 * renderStreamByList() 的协程逻辑
 *
 */
class RenderListCoroutine(
    private val container: CACasperStreamContainer,
    private val completer: ((Int) -> Unit)?
){

    suspend fun runOnScope(scope: CoroutineScope): Boolean {
        container.prepareCards()

        val containerView = container.getContainerLayout()
        return containerView.post {
            notifyListSize(completer, container)
        }
    }

    companion object {
        private fun notifyListSize(
            completer: ((Int) -> Unit)?,
            container: CACasperStreamContainer
        ) {
            // The size is read when the posted task runs. A null completer makes this a no-op.
            completer?.invoke(container.getCardList().size)
        }
    }
}
