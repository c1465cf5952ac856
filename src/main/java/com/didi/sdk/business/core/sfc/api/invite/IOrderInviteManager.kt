/*
 * Declares how to start an invite from an InviteParam and how to attach IOnInviteResultListener
 * instances, either per call or by registration.
 */
package com.didi.sdk.business.core.sfc.api.invite

import com.didi.sdk.business.core.sfc.api.model.InviteParam

/**
 * 供SFC外部注册邀请是否发单状态监听
 */
interface IOrderInviteManager {
    /**
     * The listener defaults to null, so callers may leave it out.
     */
    fun inviteAndJumpTravelDetail(param: InviteParam?, listener: IOnInviteResultListener? = null)

    /**
     * 注册监听
     */
    fun registerInviteResultListener(listener: IOnInviteResultListener)

    /**
     * 取消注册监听
     */
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)
}
