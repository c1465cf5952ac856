/*
 * Logs a card's display-status change, then forwards it to the container's renderer as a
 * displayStatusDidChange event.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.business.model.CACasperCardModel

class DisplayStatusNotifier(
	private val container: CACasperFeedContainerV2,
	private val card: CACasperCardModel,
	private val isShowInWindow: Boolean,
	private val params: Map<String, Boolean>
) {
	/**
	 * The params map goes to the renderer unchanged, while isShowInWindow is used only in the log
	 * message.
	 */
	fun runInScope() {
		CALogger.log(
			"${container.javaClass.simpleName} " +
					"displayStatusDidChange id:${card.id} show: $isShowInWindow"
		)
		container.renderer.sendEvent(card, "displayStatusDidChange", params)
	}
}
