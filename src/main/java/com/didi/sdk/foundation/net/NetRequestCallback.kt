/*
 * The error side of a net request's callback.
 */
package com.didi.sdk.foundation.net

/**
 * Receives the result of a net request.
 */
interface NetRequestCallback<T> {
    fun onReceiveError(id: String?, response: BaseNetResponse?)
}
