package com.didi.sdk.business.api.core

import com.didi.sdk.business.api.core.model.DmcMsg
import com.didichuxing.foundation.api.annotation.ApiInterface

/**
 * DMC Message Listener
 */
@ApiInterface
interface DmcDiPushListener<T> {
    /**
     * Return matched msgTypes - integer
     * @return matched message types
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * @param dmcMsg message with normal structure.
     */
    fun onReceived(dmcMsg: DmcMsg<T>)
}
