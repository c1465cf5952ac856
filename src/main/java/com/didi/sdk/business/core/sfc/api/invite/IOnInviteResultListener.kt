/*
 * Callback for invite outcomes; both methods do nothing unless overridden.
 */
package com.didi.sdk.business.core.sfc.api.invite

interface IOnInviteResultListener {

    fun onInviteFinish() {

    }

    fun onInviteError() {

    }
}
