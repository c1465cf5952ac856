/*
 * Lets an implementer supply a custom dialog container; by default it returns null, so none is
 * supplied.
 */
package com.didi.casper.core.dialog

import androidx.constraintlayout.widget.ConstraintLayout

interface CACasperDialogContainerViewDelegate {

    /**
     * 自定义容器 view
     */
    fun createDialogContainer(): ConstraintLayout? = null

}
