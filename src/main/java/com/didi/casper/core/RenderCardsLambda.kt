/*
 * Walks the card list as a suspend extension on a CoroutineScope, computing each missing render
 * duration from the manager's view cache.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.util.RenderDurationUtils
import kotlinx.coroutines.CoroutineScope

/**
 * When cards is null, invoke returns null rather than Unit.
 */
internal class RenderCardsLambda(
    private val cards: List<CACasperCardProtocol?>?,
    private val manager: CACasperManagerV2
) {
    // Fills in the render duration of every card that has none yet
    suspend operator fun CoroutineScope.invoke(): Unit? =
        cards?.forEach { cardModel ->
            cardModel?.let {
                // Null entries in the list are skipped by the let above.
                if (it.renderDuration == null) {
                    it.renderDuration =
                        RenderDurationUtils.calculate(manager.viewCache, cardModel)
                }
            }
        }
}
