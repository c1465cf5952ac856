/*
 * Runs a repeating report timestamp through the handler. startTimer runs the runnable at once, and
 * the runnable then reschedules itself. clear resets the shared report state and stops the loop.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.tools.utils.HandlerUtils

object ServingRecoverTimer {
    fun startTimer() {
        // Removing it first keeps repeated starts from stacking two loops.
        HandlerUtils.removeCallbacks(reportRunnable)
        HandlerUtils.post(reportRunnable)
    }

    fun clear() {
        ServingRecoverReport.setOrderId("")
        ServingRecoverReport.setCount(0)
        ServingRecoverReport.setReportTime(0)
        HandlerUtils.removeCallbacks(reportRunnable)
    }

    // Stamps the report time and reschedules itself every configured duration, at least 10 seconds
    private val reportRunnable: Runnable = object : Runnable {
        override fun run() {
            ServingRecoverReport.setReportTime(System.currentTimeMillis() / 1000)
            var duration = ServingRecoverControlApollo.getServingRecoverDuration()
            // A stored 5 becomes 10, which gives a 10000 ms delay.
            if (duration <= 10) {
                duration = 10
            }
            HandlerUtils.postDelayed(this, duration * 1000L)
        }
    }
}
