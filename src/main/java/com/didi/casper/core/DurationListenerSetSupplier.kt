/*
 * Fills in missing render durations for a possibly null list of cards, using RenderDurationUtils
 * with the manager's view cache; null entries are skipped.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.util.RenderDurationUtils
import kotlinx.coroutines.CoroutineScope

internal class DurationListenerSetSupplier(
    private val cards: List<CACasperCardModel?>?,
    private val manager: CACasperManager
) {
    suspend fun invokeWithScope(scope: CoroutineScope) = cards?.forEach {
        // Cards with a duration already set keep it.
        if (it != null && it.renderDuration == null) {
            it.renderDuration =
                RenderDurationUtils.getRenderDuration(manager.viewCache, it)
        }
    }
}
