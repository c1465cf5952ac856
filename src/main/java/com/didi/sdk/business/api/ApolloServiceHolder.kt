/*
 * Static access to the one shared ApolloService, callable from Java.
 */
package com.didi.sdk.business.api

object ApolloServiceHolder {
    @JvmStatic
    fun getService(): ApolloService = ApolloService.getInstance()
}
