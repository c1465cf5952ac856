/*
 * Process-wide holder of three report values, each set and read on its own. Until set, the id is
 * empty and the count and time are 0.
 */
package com.peltelin.driver.order_serving.serving.util

/**
 * The serving-recover report: the order being served, its count and the last heartbeat time (s).
 */
object ServingRecoverReport {
    private var orderId = ""
    private var count = 0
    private var reportTime = 0L

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setReportTime(reportTime: Long) {
        this.reportTime = reportTime
    }

    fun getOrderId(): String = orderId

    fun getCount(): Int = count

    fun getReportTime(): Long = reportTime
}
