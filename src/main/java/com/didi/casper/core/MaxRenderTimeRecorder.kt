/*
 * Keeps a running maximum render time in a shared LongRef and maps each card to that maximum, not
 * to its own duration.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlin.jvm.internal.Ref

internal class MaxRenderTimeRecorder(
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardModel, Long>
) : (CACasperCardModel, Long) -> Unit {
    override fun invoke(cardModel: CACasperCardModel, renderDuration: Long) {
        // If the ref starts at 0, durations 30 then 20 map both cards to 30.
        maxRenderTime.element = maxRenderTime.element.coerceAtLeast(renderDuration)
        sdkRenderDurationParams[cardModel] = maxRenderTime.element
    }
}
