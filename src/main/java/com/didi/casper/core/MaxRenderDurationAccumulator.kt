/*
 * Tracks a running maximum render duration in a shared LongRef and writes it into the map under
 * each card.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref
import kotlin.math.max

private class MaxRenderDurationAccumulator(
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) : (CACasperCardProtocol, Long) -> Unit {

    override fun invoke(cardModel: CACasperCardProtocol, renderDuration: Long) {
        // Each card is stored with the maximum so far, not its own duration: durations 30 then 20
        // store 30 for both cards.
        maxRenderTime.element = max(maxRenderTime.element, renderDuration)
        sdkRenderDurationParams[cardModel] = maxRenderTime.element
    }
}
