/*
 * Holds the base hosts and the path constants for feed, preview-feed and card-info requests; each
 * path starts with a slash.
 */
package com.didi.casper.core.business

/**
 * casper 请求地址
 *
 * */
const val CASPER_HOST = "https://ct.service.example"
const val CASPER_FEED_HOST_V2 = "https://res.service.example"
const val CASPER_CARD_INFO_QUERY = "/resapi/activity/xpget"
const val CASPER_FEED_PATH = "/agent/card"
const val CASPER_PREVIEW_FEED_PATH = "/agent/v3/preview"
const val CASPER_FEED_V2_PATH = "/agent/v3/feeds"
