/*
 * The one call the SDK makes to the host's HTTP client. It returns a Result, so a request that
 * fails is reported as a failure value.
 */
package com.didi.casper.core.network.protocol

import com.didi.casper.core.network.CACasperRequest
import com.didi.casper.core.network.CACasperResponse

/**
 * The host's HTTP client, registered through CasperSdkEngine.registerHandler. Called off the main
 * thread; a failure means no answer came.
 */
interface CACasperHttpHandlerProtocol {
    fun request(request: CACasperRequest): Result<CACasperResponse>
}
