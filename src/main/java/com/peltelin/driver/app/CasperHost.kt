/*
 * Sets up the card SDK at app start: environment, host URLs, logger identity, HTTP handler and
 * render engine, in that order. CasperHttpHandler performs each SDK request as a blocking GET and
 * wraps the outcome in a Result.
 */
package com.peltelin.driver.app

import android.content.Context
import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.protocol.CALoggerListener
import com.didi.casper.core.engine.CasperSdkEngine
import com.didi.casper.core.network.CACasperRequest
import com.didi.casper.core.network.CACasperResponse
import com.didi.casper.core.network.protocol.CACasperHttpHandlerProtocol
import com.didi.casper.plain.PlainCardRenderEngine
import com.peltelin.driver.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app as host of the card SDK: its config, its HTTP client and its render engine.
 */
object CasperHost {
    const val RENDER_ENGINE = "plain"

    @JvmStatic
    fun start(context: Context) {
        // The environment is set up before the config and registries below are used.
        CasperSdkEngine.initSDKEnvironmentWithContext(context)
        val host = context.getString(R.string.casper_host)
        // Both the v1 and v2 hosts get the same value from the string resource.
        CasperSdkEngine.getCACasperConfig().urls.apply {
            this.host = host
            hostV2 = host
        }
        val accessKey = context.getString(R.string.casper_access_key_id)
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // The key and version are read once here, and the logger reports those captured values.
        CALogger.listener = object : CALoggerListener {
            override val accessKeyId: String? = accessKey
            override val appVersion: String? = version
        }
        CasperSdkEngine.registerHandler(CasperHttpHandler(), CACasperHttpHandlerProtocol::class.java)
        // The engine is registered under the name "plain", held in RENDER_ENGINE.
        CasperSdkEngine.registerRenderEngine(RENDER_ENGINE, PlainCardRenderEngine::class.java)
    }
}

/** GETs the request's URL with its non-null params as the query; any HTTP status is an answer. */
class CasperHttpHandler : CACasperHttpHandlerProtocol {
    /**
     * runCatching turns any exception (bad URL, I/O error, timeout) into a failed Result instead
     * of throwing to the SDK.
     */
    override fun request(request: CACasperRequest): Result<CACasperResponse> = runCatching {
        // Null values are dropped, and each key and value is URL-encoded as UTF-8: {"a
        // b":1,"c":null} gives "a+b=1".
        val query = request.params.filterValues { it != null }.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }
        // An empty query leaves the URL as it is; otherwise "?" and the query are appended.
        val connection = URL(request.url + if (query.isEmpty()) "" else "?$query").openConnection() as HttpURLConnection
        try {
            // Connect and read each time out after 10 s, which throws and ends in a failed Result.
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            // Reading the code sends the request.
            val code = connection.responseCode
            // At status 400 and above, inputStream throws, so the error stream is read instead. It
            // can be null when there is no body, and then the body is "".
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            CACasperResponse(code, stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: "")
        } finally {
            // In finally, so the connection is released even when reading fails.
            connection.disconnect()
        }
    }
}
