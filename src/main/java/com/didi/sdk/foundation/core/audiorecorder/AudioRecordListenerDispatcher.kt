/*
 * Acts as a single hub between event sources and any number of outside listeners. The sources are
 * the audio recorder, the uploader, the business managers and the TTS service. Each incoming
 * callback logs, calls AudioRecordManager.recordReporter and/or statsReporter where that event
 * needs it, then forwards the event to a snapshot of the matching listener set. doInit subscribes
 * this object to the login, online, order-serving, order-state and TTS sources obtained through
 * the provider lambdas, and deInit drops those subscriptions. Microphone permission events are
 * instead pushed in by calling notifyMicPermissionGranted or notifyMicPermissionDenied.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 监听中心，负责注册/反注册各种状态监听器，并将件通知到所有监听该事件的对象。
 */
internal class AudioRecordListenerDispatcher(_acquirePassportManager: () -> BizPassportManager?,
                                             _acquireOnlineStateManager: () -> BizOnlineStateManager?,
                                             _acquireOrderServingManager: () -> BizOrderServingManager?,
                                             _acquireTtsService: () -> TtsService?) :
    AudioRecorder.RecordListener,
    AudioRecorder.OnErrorListener,
    AudioRecorder.DurationChangedListener,
    AudioUploader.UploadListener,
    BizOnlineStateManager.OnlineStateChangedListener,
    BizOrderServingManager.TravelServingStateChangedListener,
    BizOrderServingManager.OrderOrStateChangedListener,
    TtsService.TtsListener,
    BizPassportManager.LoginStateChangedListener {
    //1、管理所有监听器
    //2、实现与监听器类型一致的监听方法，将外部同名监听方法的调用发送给监听器
    //3、封装注册/反注册监听器的方法

    private val passportManagerProvider = _acquirePassportManager
    /**
     * The providers themselves are stored rather than their results, so each doInit and deInit
     * call asks again for the current manager. A provider that returns null turns the matching
     * subscribe or unsubscribe step into a no-op.
     */
    private val onlineStateManagerProvider = _acquireOnlineStateManager
    private val orderServingManagerProvider = _acquireOrderServingManager
    private val ttsServiceProvider = _acquireTtsService

    /**
     * Every listener set is a view over a ConcurrentHashMap. Adding a listener already present by
     * equals/hashCode does nothing, removing an absent one does nothing, and iteration never
     * throws ConcurrentModificationException. Iteration order is not registration order. Each set
     * is created on first use through lazy, whose default mode is synchronized, so two threads
     * registering at once still share one set.
     */
    private val recordStateListeners: MutableSet<AudioRecordStateListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>()) }
    private val recordErrorListeners: MutableSet<AudioRecordErrorListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>()) }
    private val recordDurationListeners: MutableSet<AudioRecordDurationListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>()) }
    /**
     * Unlike the other sets, this one is fed by no subscription in doInit. Its listeners only hear
     * about permission changes when notifyMicPermissionGranted or notifyMicPermissionDenied is
     * called explicitly.
     */
    private val micPermissionChangedListeners: MutableSet<MicPermissionCheckCallback> by lazy { Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>()) }
    private val audioUploadListeners: MutableSet<AudioRecordUploadListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>()) }
    private val loginStateListeners: MutableSet<LoginStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<LoginStateChangedListener, Boolean>()) }
    private val onlineStateListeners: MutableSet<OnlineStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<OnlineStateChangedListener, Boolean>()) }
    private val orderServingListeners: MutableSet<TravelServingStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<TravelServingStateChangedListener, Boolean>()) }
    private val orderOrStateListeners: MutableSet<OrderOrStateChangedListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<OrderOrStateChangedListener, Boolean>()) }
    private val ttsListeners: MutableSet<TtsListener> by lazy { Collections.newSetFromMap(ConcurrentHashMap<TtsListener, Boolean>()) }

    /**
     * 初始化时，订阅所需的各种事件。
     */
    fun doInit() {
        // Each source is subscribed independently, so a null from one provider does not stop the
        // others. The order-serving manager is fetched twice because this object implements both
        // of its listener interfaces and must be handed to each register method. Whether a second
        // doInit call duplicates callbacks depends on how those managers treat a repeated
        // registration.
        passportManagerProvider()?.registerLoginStateChangedListener(this)
        onlineStateManagerProvider()?.registerOnlineStateChangedListener(this)
        orderServingManagerProvider()?.registerTravelServingStateChangedListener(this)
        orderServingManagerProvider()?.registerOrderOrStateChangeListener(this)
        ttsServiceProvider()?.registerTtsListener(this)
    }

    /**
     * 反初始化时，退订注册的所有事件。
     */
    fun deInit() {
        // Mirrors doInit step for step. Because the providers are asked again here, each
        // unregister goes to whatever manager its provider returns now. The dispatcher's own
        // listener sets are not cleared, so outside listeners stay registered across deInit and a
        // later doInit.
        passportManagerProvider()?.unregisterLoginStateChangedListener(this)
        onlineStateManagerProvider()?.unregisterOnlineStateChangedListener(this)
        orderServingManagerProvider()?.unregisterTravelServingStateChangedListener(this)
        orderServingManagerProvider()?.unregisterOrderOrStateChangeListener(this)
        ttsServiceProvider()?.unregisterTtsListener(this)
    }

    /**
     * 注册录音生命周期监听，用于监听录音的开始、暂停与停止。
     *
     * @param listener 被注册的监听器，监听结果将第一时间通知到这里。
     */
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        // A second registration of the same listener is ignored, so no listener is called twice
        // for one event.
        recordStateListeners.add(listener)
    }

    /**
     * 反注册录音生命周期监听，用于监听录音的开始、暂停与停止。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        // Removal matches by equals, so the instance passed at registration (or an equal one) must
        // be passed here; an unknown listener is ignored.
        recordStateListeners.remove(listener)
    }

    /**
     * 当接收到录音开始事件时，将事件发送给注册在回调中的监听器。
     */
    override fun onStart() {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        // The reporter call runs before any listener, so it is recorded even if a listener throws
        // and ends the loop early. onStart and onResume both report a start, while onPause, onStop
        // and onError all report a stop. The reporter therefore only sees running versus not
        // running, not the reason.
        AudioRecordManager.recordReporter.reportStart()
        // Copying into an ArrayList freezes the listener list for this event. A listener that
        // registers or unregisters from inside its callback only affects later events, and one
        // removed mid-loop by another listener still receives this one. An exception from a
        // listener escapes forEach, and the remaining listeners in the copy miss the event.
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordStart()
        }
    }

    /**
     * 当接收到录音继续事件时，将事件发送给注册在回调中的监听器。
     */
    override fun onResume() {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        AudioRecordManager.recordReporter.reportStart()
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordResume()
        }
    }

    /**
     * 当接收到录音暂停事件，将事件发送给注册在回调中的监听器。
     */
    override fun onPause() {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        // A pause reaches recordReporter as a plain stop, the same as onStop, while listeners
        // still get the distinct onAudioRecordPause callback.
        AudioRecordManager.recordReporter.reportStop()
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordPause()
        }
    }

    /**
     * 当接收到录音停止事件时，将事件发送给注册在回调中的监听器。
     */
    override fun onStop() {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordManager.recordReporter.reportStop()
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordStop()
        }
    }

    /**
     * 注册录音启动报错的监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        recordErrorListeners.add(listener)
    }

    /**
     * 反注册录音启动报错的监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        recordErrorListeners.remove(listener)
    }

    /**
     * 当接收到录音启动报错的事件时，将事件发送给注册在回调里的监听器。
     */
    override fun onError(errCode: Int) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        // A start error is also reported as a stop, so the reporter returns to not-recording even
        // when onStart was never delivered. errCode is passed to listeners unchanged and is not
        // interpreted here.
        AudioRecordManager.recordReporter.reportStop()
        ArrayList(recordErrorListeners).forEach {
            it.onError(errCode)
        }
    }

    /**
     * 注册录音时长变化监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        // Like the other sets, duplicates are dropped, so registering from several places still
        // yields one tick per listener.
        recordDurationListeners.add(listener)
    }

    /**
     * 反注册录音时长变化监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        recordDurationListeners.remove(listener)
    }

    /**
     * 当接收到录音时长变化事件时，将事件发送给注册在回调中的监听器。
     */
    override fun onTimeTick(duration: Int) {
        // Unlike the other events, ticks are neither logged nor reported. duration goes to each
        // listener exactly as AudioRecorder supplied it.
        ArrayList(recordDurationListeners).forEach {
            it.onTimeTick(duration)
        }
    }

    /**
     * 注册麦克风授权状态变化监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        // Registering does not replay the current permission state; a listener only learns of the
        // next grant or denial.
        micPermissionChangedListeners.add(listener)
    }


    /**
     * 反注册麦克风授权状态变化监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        micPermissionChangedListeners.remove(listener)
    }

    /**
     * 当接收到麦克风授权事件时，将事件发送给注册在回调中的监听器。
     */
    fun notifyMicPermissionGranted() {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        // Granting the microphone counts as an open for recordReporter, the same call that going
        // online makes, and statsReporter gets true. The denial method below mirrors this with
        // reportClose and false.
        AudioRecordManager.recordReporter.reportOpen()
        AudioRecordManager.statsReporter.onMicPermissionChanged(true)
        ArrayList(micPermissionChangedListeners).forEach {
            it.onMicPermissionGranted()
        }
    }

    /**
     * 当接收到麦克风被禁事件时，将事件发送给注册在回调中的监听器。
     */
    fun notifyMicPermissionDenied() {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        AudioRecordManager.recordReporter.reportClose()
        AudioRecordManager.statsReporter.onMicPermissionChanged(false)
        ArrayList(micPermissionChangedListeners).forEach {
            it.onMicPermissionDenied()
        }
    }

    /**
     * 注册录音上传结果监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        audioUploadListeners.add(listener)
    }

    /**
     * 反注册录音上传结果监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        audioUploadListeners.remove(listener)
    }

    /**
     * 当上传成功时，将事件发送给注册在录音上传结果回调方法中的监听器。
     */
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        // statsReporter receives the full internal RecordResult, while listeners only get the
        // reduced SimpleRecord built by convert2Simple.
        AudioRecordManager.statsReporter.onUploadSuccess(recordResult)
        ArrayList(audioUploadListeners).forEach {
            // convert2Simple runs inside the loop, so each listener receives a separately
            // constructed SimpleRecord. With no listeners registered, no conversion happens at
            // all.
            it.onSuccess(convert2Simple(recordResult))
        }
    }

    /**
     * 当上传失败时，将事件发送给注册在录音上传结果回调方法中的监听器。
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        // throwable may be null. It is forwarded unchanged, together with errNo, to statsReporter
        // and to each listener.
        AudioRecordManager.statsReporter.onUploadFail(recordResult, errNo, throwable)
        ArrayList(audioUploadListeners).forEach {
            it.onFail(convert2Simple(recordResult), errNo, throwable)
        }
    }

    /**
     * 辅助，将内部录音结果数据类转换成外部简单数据类型。
     */
    private fun convert2Simple(result: RecordResult): AudioRecordUploadListener.SimpleRecord {
        // Arguments are positional, so the order here must follow SimpleRecord's constructor:
        // filePath, duration, fileSize, startTime, endTime, orderId, uid.
        return AudioRecordUploadListener.SimpleRecord(
            result.filePath,
            result.duration,
            result.fileSize,
            result.startTime,
            result.endTime,
            result.orderId,
            result.uid)
    }

    /**
     * 注册登录状态变化监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        // These outside login listeners depend on this dispatcher's own subscription from doInit.
        // They receive events only while the dispatcher is registered with the passport manager.
        loginStateListeners.add(listener)
    }

    /**
     * 反注册登录状态变化监听。
     *
     * @param listener 待废止注册的监听器。
     */
    fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        loginStateListeners.remove(listener)
    }

    /**
     * 当接收到登录状态变化事件，将事件发送给注册在回调方法中的监听器。
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        // also is used only to name the reporter as it. isLogin picks reportLogin when true and
        // reportLogout when false, before statsReporter and the listeners are told.
        AudioRecordManager.recordReporter.also {
            if (isLogin) it.reportLogin() else it.reportLogout()
        }
        AudioRecordManager.statsReporter.onLoginChanged(isLogin)
        ArrayList(loginStateListeners).forEach {
            it.onLoginStateChanged(isLogin)
        }
    }

    /**
     * 注册出收车状态变化监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        onlineStateListeners.add(listener)
    }

    /**
     * 反注册出收车状态变化监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        onlineStateListeners.remove(listener)
    }

    /**
     * 当接收到出收车事件时，将事件发送给注册在回调方法中的监听器。
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        // triggeredBySetOnline only changes the log wording between manual and passive, and is
        // forwarded to statsReporter and listeners. Which reporter call is made depends on
        // isOnline alone.
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        AudioRecordManager.recordReporter.also {
            // Going online reports an open and going offline a close. These are the same two calls
            // the microphone permission methods use, so recordReporter receives identical calls
            // from both kinds of event.
            if (isOnline) it.reportOpen() else it.reportClose()
        }
        AudioRecordManager.statsReporter.onOnlineChanged(isOnline, triggeredBySetOnline)
        ArrayList(onlineStateListeners).forEach {
            it.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }

    /**
     * 注册订单状态变化监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        orderServingListeners.add(listener)
    }

    /**
     * 反注册订单状态变化监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        orderServingListeners.remove(listener)
    }

    /**
     * 当接收到订单开始服务事件时，将事件发送给注册在订单状态回调方法的监听器。
     */
    override fun onTravelBegin() {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 行程开始服务")
        // Travel begin and end reach recordReporter with no data. The order given to onTravelEnd
        // goes only to listeners and may be null, so each listener must handle a missing order.
        AudioRecordManager.recordReporter.reportTravelBegin()
        ArrayList(orderServingListeners).forEach {
            it.onTravelBegin()
        }
    }

    /**
     * 当接收到订单完成服务事件时，将事件发送给注册在订单状态回调方法的监听器。
     */
    override fun onTravelEnd(order: BizOrder?) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 行程停止服务")
        AudioRecordManager.recordReporter.reportTravelEnd()
        ArrayList(orderServingListeners).forEach {
            it.onTravelEnd(order)
        }
    }

    /**
     * 注册订单或其状态变化监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        orderOrStateListeners.add(listener)
    }

    /**
     * 反注册订单或其状态变化监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        orderOrStateListeners.remove(listener)
    }

    /**
     * 当接收到订单状态变化事件时，将事件发送给注册在回调方法中的监听器。
     */
    override fun onOrderOrStateChanged(order: BizOrder) {
        // order is non-null here, so getOrderState is called for the log line without a check.
        // This event is sent to neither reporter.
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.getOrderState()}")
        ArrayList(orderOrStateListeners).forEach {
            it.onOrderOrStateChanged(order)
        }
    }

    /**
     * 注册TTS播报监听。
     *
     * @param listener 待注册的监听器。
     */
    fun registerTtsListener(listener: TtsService.TtsListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        ttsListeners.add(listener)
    }

    /**
     * 反注册TTS播报监听。
     *
     * @param listener 待反注册的监听器。
     */
    fun unregisterTtsListener(listener: TtsService.TtsListener) {
        AudioRecordManager.logger.info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        ttsListeners.remove(listener)
    }

    /**
     * 当接收到TTS开始播报的事件时，将事件发送给注册在TTS回调方法中的监听器。
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        // TTS events are forwarded with no logging or reporting. ttsData is nullable and is passed
        // with len as given. The same array reference goes to every listener, so a listener that
        // writes into it changes what later listeners see.
        ArrayList(ttsListeners).forEach {
            it.onTtsStart(taskId, ttsData, len)
        }
    }

    /**
     * 当接收到TTS结束播报的事件时，将事件发送给注册在TTS回调方法中的监听器。
     */
    override fun onTtsStop(taskId: Int) {
        // taskId is the only link between a stop and its start. It is forwarded unchanged, and no
        // pairing with an earlier onTtsStart is checked here.
        ArrayList(ttsListeners).forEach {
            it.onTtsStop(taskId)
        }
    }
}
