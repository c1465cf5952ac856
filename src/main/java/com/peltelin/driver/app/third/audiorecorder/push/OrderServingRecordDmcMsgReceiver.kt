/*
 * Handles push messages whose type is 991004. It passes each non-null payload's order id and
 * duration to the order cache's record update. It does nothing else with the message.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.core.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class OrderServingRecordDmcMsgReceiver: DmcDiPushListener<PushRecordMsg> {

    override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {

        // The message is logged before the null check, so empty messages still show up in the log.
        Logger.getInstance().info("OrderServingRecordDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.data}")

        // A message with no payload leaves the cache untouched.
        if (dmcMsg.data == null) {
            return
        }

        OrderCache.getInstance().updateRecord(dmcMsg.data!!.orderId, dmcMsg.data!!.duration)

    }

    /**
     * The push framework uses these ids to pick which messages reach this listener; here there is
     * one.
     */
    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991004)
    }

}
