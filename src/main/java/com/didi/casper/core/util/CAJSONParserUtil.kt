/*
 * Parses JSON text into any reflected type, generic ones included, with one shared Gson instance.
 */
package com.didi.casper.core.util

import com.google.gson.Gson
import java.lang.reflect.Type

object CAJSONParserUtil {
    /**
     * Built once and reused on every call, rather than built for each parse.
     */
    private val gson = Gson()

    /** Null when the text does not parse as the type. */
    fun <T> fromJson(json: String, type: Type): T? = runCatching { gson.fromJson<T>(json, type) }.getOrNull()
}
