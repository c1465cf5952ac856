/*
 * Returns the first nonzero batch start time kept in a shared LongRef, so each later call returns
 * that same value.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

private class BatchRenderStartRecorder(
    private val renderStartTime: Ref.LongRef
) : (CACasperCardProtocol, Long) -> Long {

    override fun invoke(card: CACasperCardProtocol, batchRenderStartTime: Long): Long {
        // Zero means unset, so if the first call passes 0, the next call still overwrites it.
        if (renderStartTime.element == 0L) {
            renderStartTime.element = batchRenderStartTime
        }
        return renderStartTime.element
    }

}
