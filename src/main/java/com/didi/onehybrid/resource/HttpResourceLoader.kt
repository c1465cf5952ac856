/*
 * Fetches a web request's URL with HttpURLConnection and copies the request's headers onto it. It
 * returns the whole body with the status, headers and charset. It returns null when the URL does
 * not open an HTTP connection, when the status is not 2xx, or when an I/O error occurs, malformed
 * URLs included.
 */
package com.didi.onehybrid.resource

import com.didi.onehybrid.model.RequestModel
import com.didi.onehybrid.util.LogUtils
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads a web request over HTTP with its own headers; gives null when it can't.
 */
class HttpResourceLoader {

    private val TAG = "HttpResourceLoader"

    /**
     * inputStream is always null from load, because the body arrives in bytes, already read in
     * full.
     */
    class Response(
        val statusCode: Int,
        val reasonPhrase: String?,
        val headers: Map<String, String>?,
        val encoding: String?,
        var bytes: ByteArray?,
        val inputStream: InputStream?
    )

    fun load(model: RequestModel): Response? {
        return try {
            // A URL that is not HTTP, such as a file URL, fails the cast and gives null.
            val connection = URL(model.url).openConnection() as? HttpURLConnection ?: return null
            try {
                model.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                // Only a loaded body is an answer: any status outside 200-299 gives null.
                if (connection.responseCode !in 200..299) return null
                // The whole body is read into memory before the finally block closes the
                // connection.
                val bytes = connection.inputStream.use { it.readBytes() }
                // The status line comes back under a null key, which is dropped. Repeated headers
                // are joined with commas, so two Set-Cookie values become one string.
                val headers = connection.headerFields
                    .filterKeys { it != null }
                    .mapValues { it.value.joinToString(",") }
                // Takes the text after charset= in Content-Type, so "text/html; charset=utf-8"
                // gives utf-8. With no charset the result is an empty string, which is mapped to
                // null.
                val charset = connection.contentType?.substringAfter("charset=", "")?.trim()
                Response(connection.responseCode, connection.responseMessage, headers,
                    charset?.ifEmpty { null }, bytes, null)
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            LogUtils.log(TAG, "load failed ${model.url}: $e")
            null
        }
    }
}
