/*
 * Requests pre-cancel data for one travel id; the result reaches the view model through
 * PreCancelTravelCallback, not through this method's return.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.ChooseOrderApi
import kotlinx.coroutines.CoroutineScope

internal class PreCancelTravelCoroutine(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) {

    suspend fun invokeOnScope(scope: CoroutineScope) {
        ChooseOrderApi.preCancelTravel(travelId, PreCancelTravelCallback(viewModel))
    }
}
