/*
 * Collects push settings (application, push host, whether kick-off errors are handled, and an
 * optional callback for extra upload parameters and notification titles) into an immutable object.
 * Builder setters each store one value and return the same Builder so calls can chain, and build()
 * passes the stored values to the constructor.
 */
package com.didi.sdk.business.api.core

import android.app.Application

/**
 * @param app the instance of application
 * @param pushHost the push host
 */
class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {

    interface Callback {
        fun getExtraPushUploadParams(): Map<String, Any?>?
        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    interface NotificationConfigProvider {
        fun getPushConnectedTitle(): String
        fun getPushConnectingTitle(): String
        fun getPushDisconnectedTitle(): String
    }

    class Builder {

        /**
         * app() must be called before build(), since reading an unset lateinit property throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application

        private var pushHost: String = ""

        private var needHandleKickOffError = false

        /**
         * Stays null unless callback() is called, so PushConfig.callback can be null.
         */
        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun pushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }
    }

    companion object {
        /**
         * For example, build { app(application); pushHost(host) } runs both setters on a new
         * Builder and then calls build(), so the same rule about app() applies.
         */
        inline fun build(block: Builder.() -> Unit): PushConfig {
            return Builder().apply(block).build()
        }
    }
}
