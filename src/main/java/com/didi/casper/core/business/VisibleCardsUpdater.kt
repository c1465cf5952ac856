/*
 * Recomputes which feed cards are on screen and notifies the renderer when a card's visibility
 * changes. Each card with a valid view and id gets a flag, compared with the one stored on its
 * wrapper; on a change the wrapper is updated, exposure is reported if shown, and a
 * displayStatusDidChange event is sent.
 */
package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.util.CasperCheckUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新卡片可见状态工具
 */
internal class VisibleCardsUpdater(
    private val pageDisplay: Boolean,
    private val container: CACasperFeedContainer
) {
    suspend fun invokeWithScope(scope: CoroutineScope) {
        val rect = Rect()
        if (pageDisplay) {
            container.feedView.getGlobalVisibleRect(rect)
        }
        try {
            container.cardModels.asSequence()
                .filter {
                    CasperCheckUtils.isValid(it.view) &&
                            CasperCheckUtils.isValid(it.id)
                }
                .forEach { model ->
                    val show = pageDisplay && model.view?.getLocalVisibleRect(rect) ?: false
                    val id = model.id?: ""
                    val cardWrapperView = container.getCardWrapperView(id)
                    // A missing wrapper counts as a change, so its event is sent on every pass.
                    if (cardWrapperView == null || cardWrapperView.show != show) {
                        cardWrapperView?.show = show
                        val params = mapOf("onDisplay" to show)
                        if (show) {
                            container.cardExposureListener?.onCardExposed(cardWrapperView)
                        }
                        // Logging and the event run on the main thread; the checks above stay on
                        // the caller's dispatcher.
                        withContext(Dispatchers.Main) {
                            CALogger.log("${container.javaClass.simpleName} displayStatusDidChange id:${model.id} show: $show")
                            container.renderer.sendEvent(model, "displayStatusDidChange", params)
                        }
                    }
                }
        } catch (e: Throwable) {
            // A failure skips the remaining cards for this pass and is only logged.
            CALogger.log(e)
        }
    }
}
