// Stand-in for the card render engine (a script-driven renderer that can't be had here): it draws a
// card's JSON as plain native views so that the card SDK and its dialog can run.
package com.didi.casper.plain

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.casper.core.render.CAScriptCall
import com.didi.casper.core.render.CARenderEngineProtocol
import org.json.JSONObject

/**
 * Draws `content` (required) as a text, each entry of `data` as a "key: value" line, and each
 * entry of `actions` ({"text", "call", "data"}) as a button that makes the script call `call`.
 */
class PlainCardRenderEngine : CARenderEngineProtocol {
    override fun render(context: Context, card: JSONObject, call: CAScriptCall): View {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { text = card.getString("content") })
        card.optJSONObject("data")?.let { data ->
            data.keys().asSequence().sorted().forEach { key ->
                layout.addView(TextView(context).apply { text = "$key: ${data.opt(key)}" })
            }
        }
        val actions = card.optJSONArray("actions")
        for (i in 0 until (actions?.length() ?: 0)) {
            val action = actions!!.getJSONObject(i)
            layout.addView(Button(context).apply {
                text = action.optString("text")
                setOnClickListener { call(action.getString("call"), action.opt("data"), null) }
            })
        }
        return layout
    }
}
