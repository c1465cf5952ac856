/*
 * Parses one card's fields from its JSON once, at construction, and holds the view a card manager
 * renders for it. The parser turns a JSON array into models.
 */
package com.didi.casper.core.business.model

import android.view.View
import org.json.JSONArray
import org.json.JSONObject

/**
 * One card parsed from feed or card JSON, with the view it was rendered into.
 */
class CACasperCardModel(val json: JSONObject) {
    /**
     * optString gives an empty string for a missing key, and ifEmpty maps that to null, so an
     * absent field and an empty field both read as null.
     */
    val id: String? = json.optString("id").ifEmpty { null }
    val cardId: String? get() = id
    val name: String? = json.optString("name").ifEmpty { null }
    val content: String? = json.optString("content").ifEmpty { null }
    val downloadUrl: String? = json.optString("download_url").ifEmpty { null }
    /** Name of the registered render engine that draws this card. */
    val engine: String? = json.optString("engine").ifEmpty { null }
    /**
     * track_data's entries are copied into a map. When the field is absent or is not an object,
     * trackData is empty.
     */
    val trackData: Map<String, Any?> = json.optJSONObject("track_data")
        ?.let { data -> data.keys().asSequence().associateWith { data.opt(it) } } ?: emptyMap()
    /**
     * Set by the card manager after rendering and cleared to null on release; renderView and
     * cardId are read-only aliases.
     */
    var cardView: View? = null
    val renderView: View? get() = cardView

    fun extractTitle(): String? = json.optString("title").ifEmpty { null }

    fun extractName(): String? = name
}

object CACasperCardModelParser {
    /** Entries that are not JSON objects are skipped. */
    fun parse(array: JSONArray): List<CACasperCardModel> =
        (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(::CACasperCardModel) }
}
