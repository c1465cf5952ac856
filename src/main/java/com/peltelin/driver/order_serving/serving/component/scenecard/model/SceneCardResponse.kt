/*
 * Gson-parsed network response whose "data" object carries an optional right card.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 服务端返回的实体对象。
 */
class SceneCardResponse : BaseNetResponse() {
    /**
     * Left null when the JSON has no "data" key.
     */
    @SerializedName("data")
    var data: Data? = null

    class Data(
        @SerializedName("right_card")
        val rightCard: RightCard?
    ) : Serializable
}
