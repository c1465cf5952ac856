/*
 * Forwards the dynamic engine's bridge calls to app services: toasts, web and scheme routing, user
 * and system info, event tracking and toggle lookups. The methods share no state, and a null key
 * input usually ends the call early or gives a null or default result.
 */
package com.peltelin.driver.dynamic

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.didi.hummer.core.engine.base.ICallback
import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.AppContextService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.TrackService
import com.didi.sdk.business.api.WebPageService
import com.didi.sdk.foundation.hybrid.HybridInfoBuilder
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.SchemeRouter
import com.kflower.libdynamic.bridge.DynamicBridge

class BridgeDelegate : DynamicBridge.BridgeDelegate {

    /**
     * Toast type codes. onToastShow compares only against TYPE_ERROR_TOAST.
     */
    companion object {
        private const val TYPE_INFO_TOAST = 0
        private const val TYPE_COMPLETED_TOAST = 1
        private const val TYPE_ERROR_TOAST = 2
    }

    /**
     * Nothing is shown for a null context or empty content; the context is only checked and is
     * never passed to ToastService.
     */
    override fun onToastShow(context: Context?, type: Int, content: String?) {
        if (context == null || StringUtils.isEmpty(content)) {
            return
        }
        if (type == TYPE_ERROR_TOAST) {
            ToastService.getInstance().showError(content)
        } else {
            // 非错误类型均按普通提示展示
            ToastService.getInstance().showInfo(content)
        }
    }

    override fun onOpenAddressBook(context: Context?, callbackFunction: ICallback) {}

    /**
     * The url goes to SchemeRouter rather than being opened here; a null url is ignored.
     */
    override fun startWebActivity(context: Context?, url: String?) {
        if (url != null) {
            SchemeRouter.getInstance().dispatch(Uri.parse(url))
        }
    }

    override fun onHandleScheme(context: Context?, scheme: String?) {
        if (scheme != null) {
            if (scheme.startsWith("https://") || scheme.startsWith("http://")) {
                WebPageService.getInstance().open(
                    context ?: AppContextService.getInstance().appContext, scheme)
            } else {
                SchemeRouter.getInstance().dispatch(Uri.parse(scheme))
            }
        }
    }

    override fun getUserInfo(): Map<String, Any?>? {
        return HybridInfoBuilder.getUserInfo(null)
    }

    /**
     * System info needs an Activity; any other or null context returns null.
     */
    override fun getSystemInfo(context: Context?): Map<String, Any?>? {
        if (context is Activity) {
            return HybridInfoBuilder.getSystemInfo(context, null)
        }
        return null
    }

    override fun onEventTrack(eventId: String?, map: Map<*, *>?) {
        TrackService.getInstance().trackEvent(eventId, map as Map<String, Any?>?)
    }

    /**
     * Given a name, the toggle's allow() result is returned and defaultStatus is unused; only a
     * null name returns defaultStatus.
     */
    override fun getApollo(apolloName: String?, defaultStatus: Boolean): Boolean? {
        if (apolloName != null) {
            return ApolloService.getInstance()
                .getToggle(apolloName)
                .allow()
        }
        return defaultStatus
    }

    override fun onTripShare(context: Context?, shareParams: Map<*, *>?) {}

    override fun onShareMoments(context: Context?, momentsUrl: String?) {}

    override fun onShareMiniProgram(context: Context?, jsonStr: String?) {}

    /**
     * defaultExperimentValue only serves as the fallback for paramKey; a null apolloName returns
     * null, not that default.
     */
    override fun getApolloStringParam(
        apolloName: String?,
        paramKey: String?,
        defaultExperimentValue: String
    ): String? {
        if (apolloName != null) {
            return ApolloService.getInstance()
                .getToggle(apolloName)
                .getExperiment()
                .getParam(paramKey, defaultExperimentValue)
        }
        return null
    }

}
