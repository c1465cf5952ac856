package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

internal class SFCChooseOrderCallback(
    private val viewModel: SFCChooseOrderViewModel
) : NetRequestCallback<SFCChooseOrderResponse?> {

    override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
        // Loading is hidden before branching, so every response, successful or not, clears it.
        LoadingManager.getInstance().hideLoading()
        viewModel.loading.value = false
        // Only a non-null result with errno 0 counts as success; anything else sets pageData to
        // null so the earlier page data is not kept.
        if (result != null && result.errno == 0) {
            viewModel.pageData.value = result.data
        } else {
            viewModel.pageData.value = null
            viewModel.showError(result?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        viewModel.loading.value = false
        viewModel.pageData.value = null
        viewModel.showError(response?.errmsg)
    }
}
