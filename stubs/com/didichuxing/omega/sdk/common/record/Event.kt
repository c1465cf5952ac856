// Stand-in for the analytics SDK's event record (com.didichuxing.omega.sdk.common.record.Event): an event id with its attributes.
package com.didichuxing.omega.sdk.common.record

import android.content.Context
import android.net.ConnectivityManager
import com.didi.sdk.business.api.AppHolder

class Event(val eventId: String) {
    val attrs: MutableMap<String, Any?> = LinkedHashMap()

    fun putAllAttrs(values: Map<String, Any?>?) {
        values?.let { attrs.putAll(it) }
    }

    /** Adds the type of the active network ("WIFI", "MOBILE", ...), or "NONE" without one. */
    fun putNetType() {
        val cm = AppHolder.getInstance().appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        attrs["net_type"] = cm?.activeNetworkInfo?.typeName ?: "NONE"
    }

    override fun toString(): String = "$eventId $attrs"
}
