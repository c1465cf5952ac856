/*
 * Builds the flat maps that hybrid pages receive. Both builders start from a copy of the caller's
 * extra keys and then set their fixed keys over it. The map is a LinkedHashMap, so extra keys come
 * first in order.
 */
package com.didi.sdk.foundation.hybrid

import android.app.Activity
import android.os.Build
import com.didi.sdk.login.LoginService
import org.json.JSONObject

/**
 * Builds the user and system info that web and dynamic pages ask for; the keys of [extra] are added.
 */
object HybridInfoBuilder {
    @JvmStatic
    fun getUserInfo(extra: JSONObject?): MutableMap<String, Any?> {
        val info = withExtra(extra)
        // Fixed keys are set after the extras, so they replace an extra of the same name. A
        // replaced key keeps its first position: an extra {"uid":"x","a":1} gives uid (from
        // LoginService), a, is_login, token.
        info["is_login"] = LoginService.isLoggedIn()
        // A missing uid or token becomes "" rather than null.
        info["uid"] = LoginService.getUid() ?: ""
        info["token"] = LoginService.getToken() ?: ""
        return info
    }

    @JvmStatic
    fun getSystemInfo(activity: Activity, extra: JSONObject?): MutableMap<String, Any?> {
        val info = withExtra(extra)
        val metrics = activity.resources.displayMetrics
        info["os"] = "Android"
        info["os_version"] = Build.VERSION.RELEASE
        info["brand"] = Build.BRAND
        info["model"] = Build.MODEL
        info["app_version"] = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        info["screen_width"] = metrics.widthPixels
        info["screen_height"] = metrics.heightPixels
        info["density"] = metrics.density
        return info
    }

    private fun withExtra(extra: JSONObject?): MutableMap<String, Any?> {
        val info = LinkedHashMap<String, Any?>()
        // opt returns the raw JSON value for each key, so nested objects stay JSONObject and JSON
        // null stays JSONObject.NULL. A null extra adds nothing.
        extra?.keys()?.forEach { info[it] = extra.opt(it) }
        return info
    }
}
