/*
 * Hands an intercept model to the car status API together with a face verification callback. A
 * null model returns at once, without logging or intercepting. On a successful face result the
 * order cache is refreshed; on failure the activity passed in is finished. The callback keeps a
 * reference to that activity until a result arrives.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptRequest
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 服务拦截工具类
 *
 */
class ServingInterceptUtil {
    companion object {
        const val TAG = "ServingInterceptUtil =>"
        fun doIntercept(context: Activity, model: InterceptModel?) {
            if (model == null) {
                return
            }

            LogApi.getLogger().infoWithTag(TAG, "enter serving intercept, type = ${model.type}")
            val interceptRequest = InterceptRequest.Builder()
                .apply {
                    // The callback is set on the builder before build(model), so the request made
                    // from the model carries it.
                    setFaceVerifyCallback(object : IDiFaceVerifyResultCallback {
                        override fun onResult(success: Boolean) {
                            LogApi.getLogger().infoWithTag(TAG, "serving intercept-face result：$success")
                            if (success) {
                                OrderCache.getInstance().refresh()
                            } else {
                                // A failed verification closes the calling activity; nothing is
                                // refreshed in that case.
                                context.finish()
                            }
                        }
                    })
                }
                .build(model)
            CarStatusApi.getInstance()
                .intercept(interceptRequest)
        }

    }

}
