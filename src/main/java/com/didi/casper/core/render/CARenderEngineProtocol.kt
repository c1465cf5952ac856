/*
 * Defines how render engines plug in. An engine gets the context, the card's JSON and a
 * CAScriptCall, and returns the card's view; the card manager passes a call that looks handlers up
 * by name.
 */
package com.didi.casper.core.render

import android.content.Context
import android.view.View
import org.json.JSONObject

/** A card's script calling the host: a function name, its data, and a callback for its answer. */
typealias CAScriptCall = (name: String, data: Any?, callback: ((Any?) -> Unit)?) -> Unit

/**
 * A render engine, registered by name through CasperSdkEngine.registerRenderEngine and created by
 * its no-argument constructor. It turns card JSON into a view; it throws when it cannot.
 */
interface CARenderEngineProtocol {
    /**
     * The card manager catches whatever the engine throws and shows a CARenderErrorView in its
     * place.
     */
    fun render(context: Context, card: JSONObject, call: CAScriptCall): View
}

/** The second card manager's render engine, registered through registerRenderEngineV2. */
interface CARenderEngineProtocolV2
