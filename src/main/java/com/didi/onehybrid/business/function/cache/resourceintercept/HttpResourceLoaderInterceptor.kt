/*
 * Works as one link in a web resource interceptor chain. It asks the engine's resource loader for
 * the request URL and headers. On a hit, it copies the loaded status, headers, encoding and body
 * into a new CacheWebResource and returns it, which ends the chain. On a miss, it hands the same
 * request to the next interceptor.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.resource.CacheWebResource
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.model.RequestModel
import com.didi.onehybrid.util.LogUtils
import com.didi.onehybrid.util.MimeTypeUtils

class HttpResourceLoaderInterceptor : WebResourceInterceptor {

    private val TAG = "HttpResourceLoaderInter"

    /**
     * 从 resourceLoader 中拦截，如果存在直接 hit
     */
    override fun intercept(chain: WebResourceInterceptor.Chain): ICacheWebResource? {
        val request = chain.request
        // A null URL becomes an empty string, so the loader and the MIME lookup still receive a
        // value.
        val urlStr = request.url?.toString() ?: ""
        val requestModel = RequestModel(
            url = urlStr,
            headers = request.requestHeaders ?: emptyMap()
        )

        FusionEngine.getInstance().getResourceLoader().load(requestModel)?.let {
            val cacheWebResource = CacheWebResource()
            cacheWebResource.setStatus(it.statusCode, it.reasonPhrase)
            cacheWebResource.setResponseHeaders(it.headers)
            // The MIME type is derived from the URL string, not from the loaded response headers.
            val mimeType = MimeTypeUtils.getMimeType(urlStr)
            LogUtils.log(TAG, "mime Type is $mimeType")
            cacheWebResource.setMimeType(mimeType)
            cacheWebResource.setEncoding(it.encoding)

            // When both a byte array and a stream are present, the byte array is used.
            if (it.bytes != null) {
                cacheWebResource.setData(it.bytes!!)
            } else {
                cacheWebResource.setData(it.inputStream)
            }

            cacheWebResource.setCacheType(3)

            LogUtils.log(TAG, "HttpResourceLoader is hit $urlStr")
            return cacheWebResource
        }

        return chain.proceed(request)
    }

}
