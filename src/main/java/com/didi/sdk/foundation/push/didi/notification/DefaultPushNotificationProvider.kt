/*
 * Builds the notifications shown while the push connection is connecting, connected or
 * disconnected. Each method looks up the app's push config callback for a configured title and
 * uses it when non-empty; otherwise it falls back to a bundled string resource. The class is open,
 * so subclasses may override any state.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.business.api.core.PushConfig
import com.didi.sdk.business.api.push.PushConfigHolder
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationHelper
import com.didi.sdk.tools.utils.StringUtils

open class DefaultPushNotificationProvider : PushNotificationProvider {
    override fun createForPushConnecting(): Notification? {
        val notificationConfigProvider = getNotificationConfigProvider()
        // A configured non-empty title takes precedence over the bundled connecting text.
        return if (!StringUtils.isEmpty(notificationConfigProvider?.pushConnectingTitle)) {
            NotificationHelper.createNotification(notificationConfigProvider?.pushConnectingTitle!!, false)
        } else {
            NotificationHelper.createNotification(R.string.push_notification_connecting_content, false)
        }
    }

    override fun createForPushConnected(): Notification? {
        val notificationConfigProvider = getNotificationConfigProvider()
        return if (!StringUtils.isEmpty(notificationConfigProvider?.pushConnectedTitle)) {
            NotificationHelper.createNotification(notificationConfigProvider?.pushConnectedTitle!!, false)
        } else {
            NotificationHelper.createNotification(R.string.push_notification_connected_content, false)
        }
    }

    override fun createForPushDisconnected(): Notification? {
        val notificationConfigProvider = getNotificationConfigProvider()
        return if (!StringUtils.isEmpty(notificationConfigProvider?.pushDisconnectedTitle)) {
            NotificationHelper.createNotification(notificationConfigProvider?.pushDisconnectedTitle!!, false)
        } else {
            // The disconnected state uses the offline text resource as its fallback.
            NotificationHelper.createNotification(R.string.push_notification_offline_content, false)
        }
    }

    /**
     * 获取通知栏的配置信息
     */
    private fun getNotificationConfigProvider() : PushConfig.NotificationConfigProvider? {
        // Yields null when the app has no push config or no callback; callers then pass a null
        // title to StringUtils.isEmpty.
        PushConfigHolder.getApp().pushConfig?.callback?.let { callback ->
            return callback.notificationConfigProvider
        }
        return null
    }
}
