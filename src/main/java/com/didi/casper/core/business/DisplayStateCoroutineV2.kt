/*
 * Waits 200 ms, then checks which of the container's valid cards are visible on screen. For each
 * card whose shown state changed, it records the new state in the card's wrapper view and tells
 * the render config, when that config listens for display changes. It then runs
 * DisplayStatusNotifier on the main thread.
 */
package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.protocol.DisplayStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class DisplayStateCoroutineV2(private val pageDisplay: Boolean, private val container: CACasperFeedContainerV2) {

	suspend fun runInScope(scope: CoroutineScope) {
		// 延迟 200 毫秒后再计算卡片可见性
		delay(200)
		val rect = Rect()
		// When pageDisplay is false, rect stays empty and every card counts as hidden.
		if (pageDisplay) {
			container.pageView.getGlobalVisibleRect(rect)
		}
		try {
			// A cancelled scope returns before the next card, leaving later cards unchanged.
			container.getPages()
				.asSequence()
				.filter { CardValidityFilter.isCardValid(it) }
				.forEach { card ->
					if (!scope.isActive) return
					// A card counts as shown only when the page is displayed and part of its view
					// is visible; a card without a view counts as hidden.
					val isShow = pageDisplay && card.cardView?.getLocalVisibleRect(rect) ?: false
					val id = card.id ?: ""
					// A card without an id is looked up under the empty string. When no wrapper is
					// found, holder?.isShow() is null, which never equals isShow, so the listener
					// and the notifier run on every pass.
					val holder = container.findCardWrapperView(id)
					// 可见状态变化时更新字段
					if (holder?.isShow() != isShow) {
						// Store the new state before notifying, so the next pass compares against
						// it.
						holder?.setShow(isShow)
						val params = mapOf("onDisplay" to isShow)
						(container.renderConfig as? DisplayStateListener)?.onDisplayChanged(isShow)
						// 切换到主线程触发事件
						withContext(Dispatchers.Main) {
							DisplayStatusNotifier(container, card, isShow, params).runInScope()
						}
					}
				}
		} catch (e: Throwable) {
			// Any failure, including one from a notifier, is logged and ends the pass without
			// reaching later cards.
			CALogger.log(e)
		}
	}
}
