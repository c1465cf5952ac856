/*
 * A wait-for-passenger state that keeps the base behaviour, logs on entry and exit, and broadcasts
 * a route plan query intent after the base class handles a begin-charge response.
 */
package com.peltelin.driver.order_serving.carpool.state

import android.content.Intent
import android.os.Bundle
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger.BaseWaitPassengerState

class SeatWaitPassengerState : BaseWaitPassengerState() {
    override fun enter(data: Bundle?) {
        super.enter(data)
        LogApi.getLogger().info("SeatWaitPassengerState enter")
    }

    override fun exit() {
        super.exit()
        LogApi.getLogger().info("SeatWaitPassengerState exit")
    }

    override fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        super.handleChargeResponse(response, requestOid)
        // The broadcast comes after the super call, so it goes out once the base handling returns,
        // whatever the response holds, null included.
        val intent = Intent("action_route_plan_query")
        BroadcastUtil.sendBroadcast(intent)
    }
}
