/*
 * Reports Casper resource loading through PTracker. Config update, bundle download and bundle
 * unzip each have a start call and an end call that pass the same indicator, and the end call adds
 * a success flag and an error message. Interaction time is the current clock minus a start point
 * the caller passes in, tracked against a page URL. Every call builds a new tracker, so calls
 * share no state and callers must pair each start with its end themselves.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.PerformanceItem
import com.didi.crossplatform.track.model.TrackInfo

/**
 * 用于上报casperJS 资源拉取时的性能和异常信息.
 */
class CAHummerOmegaReporter {

    companion object {
        /**
         * 配置更新开始
         */
        fun reportConfigUpdateStart() {
            // Unlike the bundle reporters, this tracker carries only the SDK version and platform,
            // with no namespace, module or business fields.
            PTracker(TrackInfo().apply {
                sdkVersion = HUMMER_SDK_VERSION
                platform = "Hummer"
            }).track(EngineItem.CommonIndicator.UPDATE_CONFIG)
        }
        /**
         * 配置更新结束
         */
        fun reportConfigUpdateEnd(success: Boolean = false, errorMsg: String?) {
            // Uses the same reduced TrackInfo as the start call. Success defaults to false, and a
            // null errorMsg is sent as an empty string.
            PTracker(TrackInfo().apply {
                sdkVersion = HUMMER_SDK_VERSION
                platform = "Hummer"
            }).track(EngineItem.CommonIndicator.UPDATE_CONFIG, success, errorMsg ?: "")
        }

        /**
         * bundle下载开始
         */
        fun reportBundleDownloadStart() {
            // getTracker supplies the full Casper module identity that all bundle reporters share.
            getTracker().track(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE)
        }

        /**
         * bundle下载结束
         */
        fun reportBundleDownloadEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().track(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success, errorMsg ?: "")
        }

        /**
         * bundle解压开始
         */
        fun reportBundleUnzipStart() {
            getTracker().track(EngineItem.CommonIndicator.UNZIP_BUNDLE)
        }

        /**
         * bundle解压结束
         */
        fun reportBundleUnzipEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().track(EngineItem.CommonIndicator.UNZIP_BUNDLE, success, errorMsg
                    ?: "")
        }

        /**
         * 用于上报传递加载时间点，计算加载时间。使用这种方式时会将所有Casper信息都上传。
         * @param startTimeMillis: Long 开始时间点
         * @param pageUrl 页面地址，为空时不上报
         */
        @Deprecated("已废弃，需要替换为：reportBizInteractionTimeNew 方法")
        fun reportBizInteractionTime(startTimeMillis: Long, pageUrl: String?) {
            // A null or empty pageUrl skips reporting, so no tracker is built.
            if (pageUrl.isNullOrEmpty()) return
            // Elapsed milliseconds since the caller's start point, e.g. a start of 5000 with the
            // clock at 6200 gives 1200.
            val interactionTime = System.currentTimeMillis() - startTimeMillis
            val trackInfo = TrackInfo().apply {
                sdkVersion = HUMMER_SDK_VERSION
                platform = "Hummer"
                namespace = CASPER_MODULE_NAME
                moduleName = CASPER_MODULE_NAME
                moduleVersion = CASPER_MODULE_VERSION
                bizName = CASPER_MODULE_NAME
                bizVersion = CASPER_MODULE_VERSION
                this.pageUrl = pageUrl
            }
            val tracker = PTracker(trackInfo)
            tracker.track(PerformanceItem.CommonIndicator.INTERACTION_TIME, interactionTime)
        }

        /**
         * 用于上报传递加载时间点，计算加载时间。使用这种方式时会将所有Casper信息都上传。
         * @param startTimeMillis: Long 开始时间点
         * @param pageUrl 页面地址，为空时不上报
         * @param mVersion 版本号
         */
        fun reportBizInteractionTimeNew(startTimeMillis: Long, pageUrl: String?, mVersion: String? = null) {
            if (pageUrl.isNullOrEmpty()) return
            val interactionTime = System.currentTimeMillis() - startTimeMillis
            val trackInfo = TrackInfo().apply {
                sdkVersion = HUMMER_SDK_VERSION
                platform = "Hummer"
                namespace = CASPER_MODULE_NAME
                moduleName = CASPER_MODULE_NAME
                moduleVersion = CASPER_MODULE_VERSION
                bizName = CASPER_MODULE_NAME
                // A non-null mVersion replaces the business version, e.g. "2.1" is reported
                // instead of CASPER_MODULE_VERSION. This is the only field that differs from the
                // deprecated method.
                bizVersion = if (mVersion != null) mVersion else CASPER_MODULE_VERSION
                this.pageUrl = pageUrl
            }
            val tracker = PTracker(trackInfo)
            tracker.track(PerformanceItem.CommonIndicator.INTERACTION_TIME, interactionTime)
        }
    }
}
