/*
 * Turns card JSON into views and connects each card's script to host handlers. registerHandler
 * fills a name-to-handler map. renderCard builds a CACasperCardModel, finds the engine the card
 * names in CasperSdkEngine, and passes call as the script bridge, so a card's calls reach the
 * handler registered under that name. Every model is kept in cards until release, which empties
 * the handler map and detaches the views. After release, script calls find no handler until
 * handlers are registered again.
 */
package com.didi.casper.core

import android.content.Context
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.casper.core.util.CARenderErrorView
import org.json.JSONObject

/**
 * Renders cards through the render engine each card names, and routes the cards' script calls
 * by name to the handlers registered here.
 */
class CACasperManager(val context: Context, val config: CACasperManagerConfig) {
    private val handlers = mutableMapOf<String, (Any?, ((Any?) -> Unit)?) -> Unit>()
    private val cards = mutableListOf<CACasperCardModel>()

    fun registerHandler(name: String, handler: (data: Any?, callback: ((Any?) -> Unit)?) -> Unit) {
        // A second registration under the same name replaces the first.
        handlers[name] = handler
    }

    /** The card's view is a CARenderErrorView when its engine is unknown or fails. */
    suspend fun renderCard(card: JSONObject): CACasperCardModel? {
        val model = CACasperCardModel(card)
        model.cardView = runCatching {
            val engine = model.engine?.let { CasperSdkEngine.getRenderEngineInstance(it) }
                ?: throw IllegalStateException("no render engine ${model.engine} for card ${model.id}")
            engine.render(context, card) { name, data, callback -> call(name, data, callback) }
        }.getOrElse {
            CALogger.log(it)
            CARenderErrorView(context)
        }
        // Cards that failed are kept too, so release also drops their error views.
        cards.add(model)
        return model
    }

    private fun call(name: String, data: Any?, callback: ((Any?) -> Unit)?) {
        val handler = handlers[name] ?: return CALogger.log("$this no handler for $name")
        handler(data, callback)
    }

    fun release() {
        handlers.clear()
        cards.forEach { it.cardView = null }
        cards.clear()
    }
}
