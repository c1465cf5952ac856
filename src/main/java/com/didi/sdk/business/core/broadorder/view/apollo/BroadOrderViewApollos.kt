/*
 * Holds toggle keys for the strived and passenger-cancel cards plus parameter name constants. Both
 * groups use identical title, subtitle and tts strings, so they differ only in the key.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

class BroadOrderViewApollos {
    companion object {
        //strived
        const val STRIVED_CARD_TEXT = "hhdriver_strived_card_text"
        const val STRIVED_TITLE_PARAM = "title"
        const val STRIVED_SUBTITLE_PARAM = "subtitle"
        const val STRIVED_TTS_PARAM = "tts"

        //PassengerCancel
        const val PASSENGER_CANCEL_CARD_TEXT = "hhdriver_passenger_cancel_card_text"
        const val PASSENGER_CANCEL_TITLE_PARAM = "title"
        const val PASSENGER_CANCEL_SUBTITLE_PARAM = "subtitle"
        const val PASSENGER_CANCEL_TTS_PARAM = "tts"
    }
}
