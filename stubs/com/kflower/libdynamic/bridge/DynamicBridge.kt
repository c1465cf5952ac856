// Stand-in for the dynamic-page engine's bridge (com.kflower.libdynamic.bridge.DynamicBridge): the calls pages make to the app.
package com.kflower.libdynamic.bridge

import android.content.Context
import com.didi.hummer.core.engine.base.ICallback

class DynamicBridge {
    interface BridgeDelegate {
        fun onToastShow(context: Context?, type: Int, content: String?)
        fun onOpenAddressBook(context: Context?, callbackFunction: ICallback)
        fun startWebActivity(context: Context?, url: String?)
        fun onHandleScheme(context: Context?, scheme: String?)
        fun getUserInfo(): Map<String, Any?>?
        fun getSystemInfo(context: Context?): Map<String, Any?>?
        fun onEventTrack(eventId: String?, map: Map<*, *>?)
        fun getApollo(apolloName: String?, defaultStatus: Boolean): Boolean?
        fun onTripShare(context: Context?, shareParams: Map<*, *>?)
        fun onShareMoments(context: Context?, momentsUrl: String?)
        fun onShareMiniProgram(context: Context?, jsonStr: String?)
        fun getApolloStringParam(apolloName: String?, paramKey: String?, defaultExperimentValue: String): String?
    }
}
