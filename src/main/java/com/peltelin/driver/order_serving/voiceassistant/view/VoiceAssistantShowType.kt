/*
 * Holds the voice assistant view's integer show types. With source retention, the annotation is
 * dropped at compile time. Listen is 0, abnormal is 1 and default is 2.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {
    companion object {
        /**
         * 正常展示， 默认展示结果语音
         */
        const val SHOW_TYPE_NORMAL_DEFAULT: Int = 2

        /**
         * 正常展示， 默认开始说话
         */
        const val SHOW_TYPE_NORMAL_LISTEN: Int = 0

        /**
         * 异常展示
         */
        const val SHOW_TYPE_ABNORMAL: Int = 1
    }
}
