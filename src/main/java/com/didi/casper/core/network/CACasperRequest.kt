/*
 * Request and response values exchanged with the host's HTTP handler. The request's url starts
 * null, and its params map starts empty and is filled in place.
 */
package com.didi.casper.core.network

/** One request to the card server: its address and its parameters. */
class CACasperRequest {
    var url: String? = null
    val params: MutableMap<String, Any?> = mutableMapOf()
}

/** The server's answer: its HTTP status and its body. */
class CACasperResponse(val statusCode: Int, val data: String) {
    fun text(): String = data
}
