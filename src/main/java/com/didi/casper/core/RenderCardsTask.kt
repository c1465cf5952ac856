/*
 * Renders cards concurrently and binds a view to each one. Each card with a non-empty name gets
 * its own async job on the Default dispatcher. Each job asks the manager's renderer for a view,
 * passing two callback objects built around the shared timing refs and the duration map.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RenderCardsTask(
    private val cards: List<CACasperCardProtocol>?,
    private val manager: CACasperManagerV2,
    private val renderStartTime: Ref.LongRef,
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: Map<CACasperCardProtocol, Long>
) {

    suspend fun invokeWithScope(
        scope: CoroutineScope,
    ): List<Unit>? {
        // A null list returns null; null elements and cards with empty names are dropped, so an
        // empty list gives an empty result.
        return cards?.filterNotNull()
            ?.asSequence()
            ?.filter { it.cardName.isNotEmpty() }
            ?.map {
                // The sequence is lazy, so toList starts every job before awaitAll suspends; one
                // failing job fails the whole await.
                return@map scope.async(Dispatchers.Default) {
                    // Cards without a name get their view from the manager, the rest from the renderer.
                    if (it.cardName.isNullOrEmpty()) {
                        it.bindView(manager.viewCache(it))
                    } else {
                        val renderer = manager.cardRenderer
                        val context = manager.context
                        // Every concurrent job passes the same renderStartTime and maxRenderTime
                        // holders into its callbacks.
                        val start = RecordBatchRenderStart(renderStartTime)
                        val end = AccumulateMaxRenderDuration(maxRenderTime, sdkRenderDurationParams)

                        it.bindView(
                            renderer.render(
                                context,
                                it,
                                manager.renderConfig,
                                start,
                                end
                            )
                        )
                    }
                }
            }?.toList()?.awaitAll()
    }

}
