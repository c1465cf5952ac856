package com.peltelin.driver.app.third.audiorecorder.push.model

import com.google.gson.annotations.SerializedName

/**
 * Payload of the "extend the serving recording" push: the order and its new recording duration.
 */
data class PushRecordMsg(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("duration") val duration: Long
)
