/*
 * Reads feature toggles by name from the Apollo SDK, through one shared instance.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.ApolloToggle
import com.didichuxing.apollo.sdk.Toggle

/**
 * Reads the app's feature toggles.
 */
class ApolloService private constructor() {
    companion object {
        private val INSTANCE = ApolloService()

        @JvmStatic
        fun getInstance(): ApolloService = INSTANCE
    }

    fun getToggle(name: String): Toggle = Apollo.getToggle(name)

    /** The toggle store takes no remote updates, so the listener hears the current toggle once. */
    fun addToggleListener(name: String, listener: (ApolloToggle?) -> Unit) {
        // The listener is called at once, on the caller's thread, before addToggleListener
        // returns, and it is never called again.
        listener(getToggle(name))
    }
}
