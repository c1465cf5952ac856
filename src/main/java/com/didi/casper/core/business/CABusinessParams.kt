/*
 * Three suspend functions fetch Casper card data over HTTP. Each builds a CACasperRequest from the
 * configured host and path, then runs it on Dispatchers.IO. The request goes through the passed
 * handler, or else the one HandlerFactory returns for CACasperHttpHandlerProtocol, and the
 * response body JSON is mapped into the result. The two feed functions log a failure event. On
 * success they also parse the cards with CACasperCardModelParser, but only to log their titles or
 * names and the elapsed time. cardRequest returns a map from card key to object and logs nothing.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.util.CasperCheckUtils
import com.didi.casper.core.business.model.CACasperCardModelParser
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.casper.core.engine.HandlerFactory
import com.didi.casper.core.network.CACasperRequest
import com.didi.casper.core.network.protocol.CACasperHttpHandlerProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

typealias CACasperFeedRequestModelCreator = () -> CACasperFeedRequestModel

typealias CACasperPreviewRequestModelCreator = () -> CACasperPreviewRequestModel

// FEEDS请求
suspend fun CACasperFeedRequestModel?.feedsRequest(
    httpHandler: CACasperHttpHandlerProtocol? = null
): Result<JSONArray> {
    // A null model counts as success with an empty array, not as a failure.
    if (this == null) return Result.success(JSONArray())
    val params = this.params
    val dimensions = params["dimensions"] as? String
    // A missing or non-string dimensions value also gives an empty success, while the V2 function
    // fails when resource_names is missing.
    if (dimensions.isNullOrEmpty()) return Result.success(JSONArray())
    val host = CasperSdkEngine.getCACasperConfig().urls.host
    val path = CasperSdkEngine.getCACasperConfig().urls.feedsPath
    val request = CACasperRequest().apply {
        url = host + path
        // Inside apply, this.params is the request's own map, while the bare params is the model's
        // map captured above.
        this.params.putAll(params)
    }
    // The start time is taken before the handler lookup, so the logged duration covers lookup,
    // network and card parsing.
    val startTime = System.currentTimeMillis()
    val response = withContext(Dispatchers.IO) {
        // When no handler is found, the withContext block returns a failure early, and it is
        // logged below as type 0.
        val httpHandler = httpHandler ?: (HandlerFactory.handlerForProtocol(
            CACasperHttpHandlerProtocol::class.java
        ) as? CACasperHttpHandlerProtocol)
        ?: return@withContext Result.failure(Throwable("没有CAIHttpAdapter 实例"))

        httpHandler.request(request).mapCatching {
            // getFeedRenderCards swallows parse errors and returns null, so a malformed body ends
            // up as an empty array reported as success.
            return@mapCatching getFeedRenderCards(it.data, dimensions) ?: JSONArray()
        }
    }
    response.exceptionOrNull()?.let {
        CALogger.log(
            "tech_casper_monitor_feed_request_result",
            mapOf(
                "type" to 0,
                "error_message" to it.message
            )
        )
    }
    // Failures return here, before any card parsing.
    if (response.isFailure) return response
    val cardModels = withContext(Dispatchers.IO) {
        // The parsed models serve only the log line; the caller receives the unparsed array.
        CACasperCardModelParser.parse(response.getOrThrow())
    }
    // For example, cards titled A and B produce the string "A,B".
    val titles = cardModels.asSequence().map { it.extractTitle() }.joinToString(",")

    CALogger.log(
        "tech_casper_monitor_feed_request_result",
        mapOf(
            "duration" to System.currentTimeMillis() - startTime,
            "type" to 1,
            "params" to titles
        )
    )
    return response
}

// FEEDS V2请求
suspend fun CACasperFeedRequestModelV2?.feedsRequestV2(
    httpHandler: CACasperHttpHandlerProtocol? = null
): Result<JSONArray> {
    if (this == null) return Result.success(JSONArray())
    val params = this.params
    val resourceNames = params["resource_names"] as? String
    // resource_names字段必传，增加校验
    if (resourceNames.isNullOrEmpty()) return Result.failure(Throwable("resource_names is null or empty"))
    val host = CasperSdkEngine.getCACasperConfig().urls.hostV2
    val path = CasperSdkEngine.getCACasperConfig().urls.feedsV2Path
    val request = CACasperRequest().apply {
        url = host + path
        this.params.putAll(params)
    }
    val startTime = System.currentTimeMillis()
    val response = withContext(Dispatchers.IO) {
        val httpHandler = httpHandler ?: (HandlerFactory.handlerForProtocol(
            CACasperHttpHandlerProtocol::class.java
        ) as? CACasperHttpHandlerProtocol)
        ?: return@withContext Result.failure(Throwable("没有CAIHttpAdapter 实例"))

        // Unlike the first feed function, a malformed body makes JSONObject throw here, and
        // mapCatching turns that into a failure result.
        httpHandler.request(request).mapCatching {
            // data 中以请求时的 resource_names 为 key 取资源数组
            return@mapCatching JSONObject(it.data).optJSONObject("data")?.optJSONArray(resourceNames)
                ?: JSONArray()
        }
    }
    response.exceptionOrNull()?.let {
        CALogger.log(
            "tech_casper_monitor_feed_request_result",
            mapOf(
                "type" to 0,
                "error_message" to it.message
            )
        )
    }
    if (response.isFailure) return response
    val cardModels = withContext(Dispatchers.IO) {
        CACasperCardModelParser.parse(response.getOrThrow())
    }
    val names = cardModels.asSequence().map { it.extractName() }.joinToString(",")

    CALogger.log(
        "tech_casper_monitor_feed_request_result",
        mapOf(
            "duration" to System.currentTimeMillis() - startTime,
            "type" to 1,
            "params" to names
        )
    )
    return response
}

suspend fun cardRequest(
    cardIds: List<String>,
    extensionParams: Map<String, Any?>? = null,
    httpHandler: CACasperHttpHandlerProtocol? = null
): Result<Map<String, JSONObject?>> {
    // An empty id list returns an empty map without any network call.
    if (cardIds.isEmpty()) return Result.success(emptyMap())
    val host = CasperSdkEngine.getCACasperConfig().urls.host
    val path = CasperSdkEngine.getCACasperConfig().urls.cardPath
    val request = CACasperRequest().apply {
        url = host + path
        params["access_key_id"] = CALogger.listener.accessKeyId
        params["appversion"] = CALogger.listener.appVersion
        params["card_ids"] = cardIds.joinToString(",")
        // Extension params are added last, so they overwrite access_key_id, appversion or card_ids
        // when a key matches.
        extensionParams?.also { params.putAll(it) }
    }
    val response = withContext(Dispatchers.IO) {
        val httpHandler = httpHandler ?: (HandlerFactory.handlerForProtocol(
            CACasperHttpHandlerProtocol::class.java
        ) as? CACasperHttpHandlerProtocol)
        ?: return@withContext Result.failure(Throwable("没有CAIHttpAdapter 实例"))

        httpHandler.request(request).mapCatching {
            val cardMap = mutableMapOf<String, JSONObject>()
            JSONObject(it.data).optJSONObject("data")?.also { data ->
                CasperCheckUtils.forEachEntry(data) { key, value ->
                    cardMap[key] = (value as? JSONObject) ?: JSONObject()
                }
            }
            cardMap
        }
    }
    return response
}

private fun getFeedRenderCards(jsonStr: String, dimensions: String): JSONArray? {
    // The whole raw body is logged before parsing.
    CALogger.log(jsonStr)
    // Parse exceptions are logged and turned into null.
    return runCatching {
        JSONObject(jsonStr).optJSONObject("data")
            ?.optJSONObject(dimensions)
            ?.optJSONArray("cards")
    }.onFailure {
        CALogger.log(it)
    }.getOrNull()
}
