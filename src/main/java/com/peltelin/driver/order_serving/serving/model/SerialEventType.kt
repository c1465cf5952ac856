/*
 * Source-only annotation whose companion holds three integer event codes, 1 to 3, for tagging
 * parameters, fields and functions.
 */
package com.peltelin.driver.order_serving.serving.model

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class SerialEventType {
    companion object{
        const val SERIVING=1
        const val SERIAL_GRAB_FAIL=2
        const val SERIAL_PULLING_FINISH=3
    }
}
