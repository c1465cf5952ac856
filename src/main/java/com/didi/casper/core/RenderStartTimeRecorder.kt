/*
 * Fixes the render start time once in a shared LongRef; the first call sets it and later calls
 * return that value.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlin.jvm.internal.Ref

internal class RenderStartTimeRecorder(
    private val renderStartTime: Ref.LongRef
) : (CACasperCardModel, Long) -> Long {
    override fun invoke(card: CACasperCardModel, batchRenderStartTime: Long): Long {
        return renderStartTime.element.let {
            // Zero means unset, so a batch start time of 0 stays unset until a later call supplies
            // another value.
            if (it == 0L) {
                renderStartTime.element = batchRenderStartTime
            }
            renderStartTime.element
        }
    }
}
