/*
 * Runs one card request through the shared HTTP adapter and turns the reply into card models. A
 * missing adapter, a failed request or a thrown exception gives a failure result. A response that
 * is not successful, or a body that does not parse, gives success with an empty list.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.model.CACasperCardModelParser
import com.didi.casper.core.network.CACasperRequest
import kotlinx.coroutines.CoroutineScope

internal class FetchCardDataCoroutine(
    private val request: CACasperRequest
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<List<CACasperCardModel>> {
        val adapter = CACasperPreviewManager.getHttpAdapter() ?: return Result.failure(Throwable("当前没有CAIHttpAdapter实例"))
        val result = adapter.request(this.request)
        // Kotlin's Result always holds an exception when isFailure is true, so the non-null
        // assertion below cannot throw.
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }
        try {
            val response = result.getOrThrow()
            CALogger.log("preview feeds data: ${response.text()}")
            val cardList = if (response.isSuccess()) {
                val jsonArray = CACasperPreviewManager.parseJsonArray(response.text())
                if (jsonArray == null) {
                    listOf()
                } else {
                    CACasperCardModelParser.parse(jsonArray) ?: listOf()
                }
            } else {
                CALogger.log(
                    "request preview feeds error! statusCode: ${response.statusCode()} errorCode: ${response.errorCode()} errorMsg: ${response.errorMsg()}"
                )
                listOf()
            }
            return Result.success(cardList)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }
}
