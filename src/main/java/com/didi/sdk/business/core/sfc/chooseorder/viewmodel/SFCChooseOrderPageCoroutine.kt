/*
 * Sends the choose-order page request for the constructor's travel id, routing its outcome into
 * the view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.ChooseOrderApi
import kotlinx.coroutines.CoroutineScope

internal class SFCChooseOrderPageCoroutine(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) {

    /**
     * Page data arrives later through SFCChooseOrderCallback, which fills pageData.
     */
    suspend fun invokeOnScope(scope: CoroutineScope) {
        // Every outcome clears the loading state; failures also null pageData.
        ChooseOrderApi.chooseOrderPage(travelId, SFCChooseOrderCallback(viewModel))
    }
}
