/*
 * An interceptor either returns a resource for chain.request, or calls proceed, possibly with a
 * changed request, to let the next link answer. Null means no resource was produced.
 */
package com.didi.onehybrid.business.function.cache

import android.webkit.WebResourceRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource

/**
 * One link of the web container's interceptor chain: answers a page request, or hands it on.
 */
interface WebResourceInterceptor {

    fun intercept(chain: Chain): ICacheWebResource?

    interface Chain {
        val request: WebResourceRequest

        fun proceed(request: WebResourceRequest): ICacheWebResource?
    }
}
