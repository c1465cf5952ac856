/*
 * Constant string values naming what triggered an audio-record serving action. SOURCE retention
 * means the annotation exists only at compile time; the companion constants remain usable at
 * runtime.
 */
package com.peltelin.driver.app.third.audiorecorder

@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {

    companion object {

        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"
        /** 延长录音时间 */
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"
        /** 初始化缓存 */
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"
        /** 延长录音时间 倒计时结束 **/
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"

        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"
    }
}
