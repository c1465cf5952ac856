/*
 * Holds the SDK's setup: the application context and the server URLs. The URL defaults come from
 * the business constants, and each field can be changed on its own before requests are built.
 */
package com.didi.casper.core.config

import android.content.Context
import com.didi.casper.core.business.CASPER_CARD_INFO_QUERY
import com.didi.casper.core.business.CASPER_FEED_HOST_V2
import com.didi.casper.core.business.CASPER_FEED_PATH
import com.didi.casper.core.business.CASPER_FEED_V2_PATH
import com.didi.casper.core.business.CASPER_HOST

/** The SDK's setup: the card server addresses. */
class CACasperConfig(context: Context) {
    /**
     * Keeps the application context rather than the context passed in, so an activity given here
     * is not held.
     */
    val context: Context = context.applicationContext
    val urls = CACasperUrls()
}

class CACasperUrls {
    var host = CASPER_HOST
    var feedsPath = CASPER_FEED_PATH
    var hostV2 = CASPER_FEED_HOST_V2
    var feedsV2Path = CASPER_FEED_V2_PATH
    var cardPath = CASPER_CARD_INFO_QUERY
}

/** Settings of one card manager. */
class CACasperManagerConfig(val useViewCache: Boolean, val renderTimeout: Long)
