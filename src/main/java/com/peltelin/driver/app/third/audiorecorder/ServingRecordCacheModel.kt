/*
 * Serializable holder of a serving order and its prolonged recording duration. The fields are
 * volatile so that writes on one thread are seen by others. Each update method mutates in place
 * and reports a change.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(
    orderInfo: NOrderInfo,
    prolongedDuration: Long
): Serializable {

    @Volatile
    var orderInfo: NOrderInfo = orderInfo

    @Volatile
    var prolongedDuration: Long = prolongedDuration


    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {

        // Only the ids are compared, and the stored order is never replaced, so its id stays the
        // old one.
        val isChange = orderInfo.getOrderId() != info.getOrderId()

        // The flag is copied only when the stored record info exists; a null incoming record info
        // copies a null flag.
        if (orderInfo.mRecordInfo != null) {
            orderInfo.mRecordInfo.flag = info.mRecordInfo?.flag
        }

        orderInfo.mStatus = info.mStatus

        return isChange


    }

    fun updateDuration(duration: Long): Boolean {
        // For example, 60 then 60 returns false, though the value is still assigned.
        val isChange = prolongedDuration != duration
        prolongedDuration = duration

        return isChange
    }

}
