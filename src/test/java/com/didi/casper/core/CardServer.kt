/*
 * Runs an in-process HTTP server on the loopback interface that answers the SDK's card requests in
 * tests. Each request's query is decoded and recorded in queries, then the path picks a response
 * built from the cards map, and status decides between that JSON and a plain error body.
 * Construction starts the server and repoints both SDK hosts at it, so it must be created before
 * any request is made, and close stops it.
 */
package com.didi.casper.core

import com.didi.casper.core.business.CASPER_CARD_INFO_QUERY
import com.didi.casper.core.business.CASPER_FEED_PATH
import com.didi.casper.core.business.CASPER_FEED_V2_PATH
import com.didi.casper.core.engine.CasperSdkEngine
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** A local card server: cards by id, the V1 feed under dimension "home", the V2 feed under "banner". */
class CardServer : AutoCloseable {
    val cards = mutableMapOf<String, Any>()
    /**
     * Volatile because tests set it on their own thread while the handler reads it on the server's
     * thread.
     */
    @Volatile var status = 200
    /**
     * Appended from the server's handler thread and read by tests, hence a copy-on-write list; it
     * gets one entry per request, unknown paths included.
     */
    val queries = CopyOnWriteArrayList<Map<String, String>>()
    /**
     * Port 0 lets the system pick a free port; url reads the chosen one back from the bound
     * address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex ->
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                // Empty pairs, such as one left by a trailing &, are filtered out first; limit = 2
                // keeps later = signs in the value, so a=b=c decodes to a mapped to b=c.
                val (k, v) = it.split("=", limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            queries += query
            // mutableMapOf keeps insertion order, so feeds list cards in the order tests put them,
            // e.g. c1 before c2.
            val all = JSONArray(cards.values)
            val data = when (ex.requestURI.path) {
                CASPER_CARD_INFO_QUERY -> JSONObject().apply {
                    // card_ids must be present on this path; ids with no stored card are left out
                    // of the result rather than sent as null.
                    query["card_ids"]!!.split(",").forEach { id -> cards[id]?.let { put(id, it) } }
                }
                CASPER_FEED_PATH -> JSONObject().put("home", JSONObject().put("cards", all))
                CASPER_FEED_V2_PATH -> JSONObject().put("banner", all)
                else -> JSONObject()
            }
            // Any status other than 200 sends a non-JSON body, which lets tests check how callers
            // handle an unparseable response.
            val body = (if (status == 200) JSONObject().put("data", data).toString() else "server error").toByteArray()
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // Points the SDK's V1 and V2 hosts at this server so requests made by the code under test
        // land here.
        CasperSdkEngine.getCACasperConfig().urls.apply { host = url; hostV2 = url }
    }

    override fun close() = server.stop(0)
}
