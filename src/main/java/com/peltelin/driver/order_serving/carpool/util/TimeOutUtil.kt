/*
 * Times a network request and, if stopTimer is not called within 30 seconds, sends the stored
 * callback an error with code 9000 and a localized timeout message, then sets longTimeOut.
 * startTimer clears the flag, stores the callback and reschedules the action; stopTimer only
 * cancels the pending action, leaving the callback and the flag unchanged.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp

class TimeOutUtil() {
    companion object{
        //等一个事件的超时时间
        const val DELAY_TIME: Long = 30 * 1000
        const val LONG_TIME_OUT_ERROR_NO = 9000
    }
    var longTimeOut = false
        private set
    private var callBack: NetRequestCallback<*>? = null
    /**
     * Bound to the main looper, so the timeout error is delivered on the UI thread whichever
     * thread calls startTimer.
     */
    private val handler =  Handler(Looper.getMainLooper())

    // Reports a timeout error to the pending callback once the delay has passed
    private val action = Runnable {
        val errorResponse = BaseNetResponse(LONG_TIME_OUT_ERROR_NO, DriverApp.getInstance().resources.getString(R.string.driver_sdk_network_timeout_error))
        // The callback gets the error before the flag is set, so code run inside onReceiveError
        // still sees longTimeOut as false.
        callBack?.onReceiveError(null, errorResponse)
        longTimeOut = true
        LogApi.getLogger().info("TimeOutUtil RUN --- time out error mLongTimeOut = $longTimeOut")
    }


    fun startTimer(callback: NetRequestCallback<*>) {
        longTimeOut = false
        callBack = callback
        // Calling again without stopTimer drops the pending action, so only the newest request is timed.
        handler.removeCallbacks(action)
        handler.postDelayed(action, DELAY_TIME)
        LogApi.getLogger().info("TimeOutUtil startTimer() --- mLongTimeOut = $longTimeOut")
    }

    fun stopTimer() {
        handler.removeCallbacks(action)
        LogApi.getLogger().info("TimeOutUtil stopTimer() --- ")
    }
}
