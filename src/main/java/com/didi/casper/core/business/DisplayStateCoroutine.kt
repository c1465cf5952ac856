/*
 * After a 200 ms pause, rechecks which displayed cards of the container are visible and acts only
 * on changes. Each changed card gets its wrapper flag updated, the render config is notified when
 * it is a DisplayStateListener2, and DisplayStatusChangeCoroutine runs on the main dispatcher. Any
 * throwable is logged, not rethrown.
 */
package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.protocol.DisplayStateListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 *
 * handleDisplayStateChanged() 的协程逻辑
 *
 */
class DisplayStateCoroutine(
    private val pageDisplay: Boolean,
    private val container: CACasperStreamContainer
) {

    suspend fun runOnScope(scope: CoroutineScope) {
        delay(200L)
        val rect = Rect()
        // When the page is hidden, the rect stays empty and every card resolves to not displayed.
        if (pageDisplay) {
            container.getContainerLayout().getGlobalVisibleRect(rect)
        }
        try {
            container.getCardList().asSequence()
                .filter { CardDisplayPredicate.isCardDisplayed(it) }
                .forEach { card ->
                    if (!scope.isActive) {
                        // This is a non-local return: forEach is inline, so cancellation ends the
                        // whole scan, not just this card.
                        return
                    }
                    val isDisplay =
                        pageDisplay && card.view?.getLocalVisibleRect(rect) == true
                    val cardId = card.cardId.orEmpty()
                    val wrapper = container.findCardView(cardId)
                    // 显示状态未变化时跳过
                    if (wrapper != null && wrapper.isShow() == isDisplay) return@forEach
                    // A card with no wrapper is never skipped, so it still triggers the listener
                    // and the status coroutine.
                    wrapper?.setShow(isDisplay)
                    val changeMap = mapOf<String, Any>("onDisplay" to isDisplay)
                    (container.getRenderConfig() as? DisplayStateListener2)?.onDisplayChanged(isDisplay)

                    withContext(Dispatchers.Main) {
                        DisplayStatusChangeCoroutine(container, card, isDisplay, changeMap).runInScope(this)
                    }
                }
        } catch (e: Throwable) {
            CALogger.logError(e)
        }
    }
}
