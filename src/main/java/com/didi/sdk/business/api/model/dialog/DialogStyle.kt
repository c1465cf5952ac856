/*
 * Marks Int dialog-style values drawn from KF (1) or HH (2); kept only in source.
 */
package com.didi.sdk.business.api.model.dialog

/**
 * 弹窗风格
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class DialogStyle {
    companion object {
        const val KF = 1
        const val HH = 2
    }
}
