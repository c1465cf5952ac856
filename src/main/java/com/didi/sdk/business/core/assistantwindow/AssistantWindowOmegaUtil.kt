/*
 * Sends two tracker events, a switch event and a check event. Each event carries the same three
 * string fields, built from its arguments. Each call fetches the tracker fresh from
 * TrackerProvider, so nothing is cached here.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.TrackerProvider

class AssistantWindowOmegaUtil {


    companion object {
        @JvmStatic
        fun trackDockSwitch(page: String, dockStatus: String, dockStatusSub: String) {
            TrackerProvider.getTracker().trackEvent(
                "hh_dri_dock_sw",
                mapOf(
                    "page" to page,
                    "dock_status" to dockStatus,
                    "dock_status_sub" to dockStatusSub
                )
            )
        }
        @JvmStatic

        fun trackDockCheck(page: String, dockStatus: String, dockStatusSub: String) {
            TrackerProvider.getTracker().trackEvent(
                "hh_dri_dock_ck",
                mapOf(
                    "page" to page,
                    "dock_status" to dockStatus,
                    "dock_status_sub" to dockStatusSub
                )
            )
        }
    }
}
