/*
 * A DialogFragment with no title, driven by a DialogConfig built through its Builder. Cancelable
 * is applied when the config is set. Touch-outside, background, dim and size are applied in
 * onStart, after super.onStart has shown the dialog. The mode is read only in onStart and is never
 * passed to setStyle.
 */
package com.didi.sdk.tools.widgets.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment without a title bar, set up by a [DialogConfig]. The config may be given while the view is being
 * created: cancelation is applied at once, the rest to the window when the dialog starts. The mode
 * is a DialogFragment style: STYLE_NO_FRAME takes the window's frame (background, its insets and
 * the dim behind) away; other modes keep the dialog theme's window.
 */
open class SimpleBaseDialogFragment : DialogFragment() {

    /**
     * Null until setDialogConfig is called. onStart then leaves the window as the theme made it.
     */
    private var dialogConfig: DialogConfig? = null

    fun setDialogConfig(config: DialogConfig) {
        dialogConfig = config
        // isCancelable is a DialogFragment property, so it takes effect at once.
        isCancelable = config.cancelable
    }

    /**
     * A window feature must be requested before content is set, which is why this runs when the
     * dialog is created and not in onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onStart() {
        super.onStart()
        // Without a config, touch-outside and layout are skipped as well.
        val config = dialogConfig ?: return
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        val window = dialog?.window ?: return
        // Only STYLE_NO_FRAME changes anything here. Any other int keeps the theme's background
        // and dim.
        if (config.mode == STYLE_NO_FRAME) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Applied on every onStart, so the size is set again each time the dialog comes back into
        // view.
        window.setLayout(config.width, config.height)
    }

    /**
     * An immutable copy of a Builder's values. The private constructor means it is made only by
     * build().
     */
    class DialogConfig private constructor(builder: Builder) {
        val cancelable = builder.cancelable
        val canceledOnTouchOutside = builder.canceledOnTouchOutside
        val width = builder.width
        val height = builder.height
        val mode = builder.mode

        /**
         * Defaults: cancelable both ways, wrap-content width and height, STYLE_NORMAL. Each setter
         * returns the builder for chaining.
         */
        class Builder {
            internal var cancelable = true
            internal var canceledOnTouchOutside = true
            internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
            internal var height = ViewGroup.LayoutParams.WRAP_CONTENT
            internal var mode = STYLE_NORMAL

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

            /** In px, or ViewGroup.LayoutParams.MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
            fun setWidth(width: Int) = apply { this.width = width }

            fun setHeight(height: Int) = apply { this.height = height }

            /**
             * Any int is accepted. Only DialogFragment.STYLE_NO_FRAME changes onStart.
             */
            fun setMode(mode: Int) = apply { this.mode = mode }

            fun build() = DialogConfig(this)
        }
    }
}
