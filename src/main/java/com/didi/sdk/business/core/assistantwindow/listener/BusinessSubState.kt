/*
 * Source-retained annotation for int sub-state parameters, fields or functions, with its three
 * constant values kept in the companion.
 */
package com.didi.sdk.business.core.assistantwindow.listener

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BusinessSubState {
    companion object{

        const val NONE = 0

        const val ORDER_BOOMING = 1


        const val ORDER_BOOM_COMING = -1
    }
}
