/*
 * Defines the contract for a container that hosts a React Native instance and also acts as a
 * DRNMessenger. An implementation holds a ReactHost and a business delegate, binds the host
 * through attachReactNative, and may build a ReactSurface into a parent view. It also fills
 * DRNInstanceInfo from JSON arguments and keeps an integer container state. Optional hooks have
 * default bodies that only log and return neutral values, so implementers override just what they
 * need.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.Logger
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

interface DRNContainer: RNContainer, DRNMessenger {

    /**
     * 获取当前容器的RN实例
     */
    fun getReactHost(): ReactHost?

    /**
     * 获取DRNBusinessDelegate
     */
    fun getDelegate(): DRNBusinessDelegate?

    /**
     * 设置DRNBusinessDelegate
     */
    fun setDelegate(delegate: DRNBusinessDelegate)

    //绑定RN到容器
    fun attachReactNative(reactHost: ReactHost)

    //创建ReactSurface
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long
    ): ReactSurface? = null

    /**
     * Overload that takes initial props as a WritableNativeMap instead of a Bundle; both return
     * null by default, so an implementer can override only the variant it uses.
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long
    ): ReactSurface? = null

    // 填充Bundle参数
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)


    fun onRenderSuccess() {
        Logger.log("onRenderSuccess default impl...")
    }

    /**
     * The default returns a new empty map, so callers get no timing entries unless an
     * implementation overrides this.
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        Logger.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        return mutableMapOf()
    }

    fun onEngineState(state: DRNInstanceState) {
        Logger.log("onEngineState default impl...")
    }

    //get container state
    fun getContainerState(): Int

    //set container state
    fun setContainerState(state: Int)


    /**
     * Without an override, the engine state always reads as UNKNOWN.
     */
    fun getCurEngineState(): DRNInstanceState {
        Logger.log("getCurEngineState default impl...")
        return DRNInstanceState.UNKNOWN
    }


    fun getCurrentContext(): Context? {
        return null
    }

    /**
     * The default reports false, meaning no reload is in progress unless overridden.
     */
    fun getReloadState(): Boolean {
        Logger.log("getReloadState default impl...")
        return false
    }



    companion object {
        /**
         * Integer values for the container state, with normal as 1 and error as -1.
         */
        internal const val RN_CONTAINER_STATE_NORMAL = 1
        internal const val RN_CONTAINER_STATE_ERROR = -1


        /**
         * Only this key and DRN_INSTANCE_CONFIG are public; the other keys are internal, so they
         * are visible only within this module.
         */
        const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"
        internal const val APP_ACTIVE = "APP_ACTIVE"
        internal const val APP_BACKGROUND = "APP_BACKGROUND"
        internal const val RN_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        internal const val RN_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"
        internal const val DRN_CALL_JS_EVENT = "DRN_CALL_JS_EVENT"
        const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
    }
}
