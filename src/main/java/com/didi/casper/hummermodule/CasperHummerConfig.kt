/*
 * Holds the tracking name and version constants and getTracker, which builds a new PTracker on
 * every call, filling each module and business field with the Casper name and module version.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.TrackInfo

const val HUMMER_SDK_VERSION = "0.4.4"
const val CASPER_MODULE_NAME = "Casper"
const val CASPER_HUMMER_CONFIG_NAMESPACE = "CasperNamespace"
const val CASPER_MODULE_VERSION = "1.0.0"

fun getTracker(): PTracker = PTracker(TrackInfo().apply {
    sdkVersion = HUMMER_SDK_VERSION
    platform = "Hummer"
    namespace = CASPER_MODULE_NAME
    moduleName = CASPER_MODULE_NAME
    moduleVersion = CASPER_MODULE_VERSION
    bizName = CASPER_MODULE_NAME
    bizVersion = CASPER_MODULE_VERSION
})
