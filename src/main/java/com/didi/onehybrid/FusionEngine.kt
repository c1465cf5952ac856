/*
 * Lazily creates one FusionEngine per process, which owns a single HttpResourceLoader, so every
 * interceptor that asks gets the same loader.
 */
package com.didi.onehybrid

import com.didi.onehybrid.resource.HttpResourceLoader

/**
 * The hybrid engine: holds the resource loader that the web-resource interceptors ask.
 */
class FusionEngine private constructor() {

    private val resourceLoader = HttpResourceLoader()

    fun getResourceLoader(): HttpResourceLoader = resourceLoader

    companion object {
        /**
         * lazy runs in synchronized mode by default, so concurrent first calls still build only
         * one instance.
         */
        private val sInstance by lazy { FusionEngine() }

        @JvmStatic
        fun getInstance(): FusionEngine = sInstance
    }
}
