package com.didi.sdk.business.api.core

import com.didichuxing.foundation.api.annotation.ApiInterface

/**
 * Handles a single push message type; the payload given to onReceived may be null.
 */
@ApiInterface
interface CommonDiPushListener {
    /**
     * Return matched msgType - integer
     * @return matched message type
     */
    fun getTargetMsgType(): Int

    /**
     * Message received from push
     * @param msg message payload
     */
    @Throws(Exception::class)
    fun onReceived(msg: String?)
}
