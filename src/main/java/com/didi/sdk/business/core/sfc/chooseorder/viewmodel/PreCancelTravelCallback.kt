package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

internal class PreCancelTravelCallback(
    private val viewModel: SFCChooseOrderViewModel
) : NetRequestCallback<SFCPreCancelTravelResponse> {

    override fun onReceiveResponse(id: String?, result: SFCPreCancelTravelResponse?) {
        // A null result or non-zero errno is a failure: the server message is toasted and
        // preCancelTravel keeps its previous value.
        if (result == null || result.errno != 0) {
            ToastManager.getInstance().showToast(result?.errmsg)
            return
        }
        viewModel.preCancelTravel.value = result.data
    }

    /**
     * Unlike a rejected response, a transport error also resets preCancelTravel to null.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        ToastManager.getInstance().showToast(response?.errmsg)
        viewModel.preCancelTravel.value = null
    }
}
