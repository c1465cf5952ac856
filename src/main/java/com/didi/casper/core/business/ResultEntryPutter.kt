/*
 * Writes key-value pairs into a map owned by the caller.
 */
package com.didi.casper.core.business

import org.json.JSONObject

internal class ResultEntryPutter(private val resultMap: MutableMap<String, JSONObject?>) :
    (String, Any?) -> Unit {

    override fun invoke(key: String, value: Any?) {
        // Any value that is not a JSONObject, null included, is stored as a null entry and
        // overwrites an earlier value.
        resultMap[key] = value as? JSONObject
    }
}
