/*
 * Parses the grab-order dialog steps from a raw JSON resource once, on first use, and answers
 * lookups by dispatch type from that parsed map. The lookup turns the int type into its JSON key,
 * for example 3 becomes "3".
 */
package com.didi.sdk.business.core.orderselector.constants

import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.tools.utils.ktx.appContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The grab-order loading steps per dispatch type, read from the app's settings file
 * res/raw/hh_grab_dialog_res.json (a map from dispatch type to its steps).
 */
object GrabDialogResConfig {

    /**
     * Kotlin's lazy defaults to synchronized, so the file is read and parsed once, even when the
     * first calls come from several threads.
     */
    private val resByType: Map<String, List<GrabDialogRes>> by lazy {
        // use closes the reader after parsing, also when Gson throws.
        appContext.resources.openRawResource(R.raw.hh_grab_dialog_res).reader().use {
            Gson().fromJson(it, object : TypeToken<Map<String, List<GrabDialogRes>>>() {}.type)
        }
    }

    /** The steps of the dispatch type, in play order; none for a type the settings do not name. */
    @JvmStatic
    fun getGrabDialogRes(orderDispatchType: Int): List<GrabDialogRes> =
        resByType[orderDispatchType.toString()].orEmpty()
}
