/*
 * Bundles an Application, a dialog style and an optional callback into an immutable config, built
 * through a Builder whose setters chain; the companion build runs a configuration lambda on a
 * fresh Builder and returns that Builder's result.
 */
package com.didi.sdk.business.api.model.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    @DialogStyle
    val dialogStyle: Int,
    val callback: Callback?
) {

    companion object {
        /**
         * app must be set inside block, since build() reads the lateinit app field.
         */
        fun build(block: Builder.() -> Unit): DialogConfig {
            val builder = Builder()
            block.invoke(builder)
            return builder.build()
        }
    }

    class Builder {
        private lateinit var app: Application

        @DialogStyle
        private var dialogStyle: Int = DialogStyle.HH
        /**
         * Left null when callback() is never called.
         */
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun dialogStyle(@DialogStyle dialogStyle: Int): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): DialogConfig {
            return DialogConfig(app, dialogStyle, callback)
        }
    }

    interface Callback {
        fun handleButtonSchemeClick(
            activity: Activity, buttonInfo:
            DialogServiceProvider.DialogInfo.DialogButtonInfo
        )

        fun notifyDialogAction(params: Map<String, Any?>)
    }
}
