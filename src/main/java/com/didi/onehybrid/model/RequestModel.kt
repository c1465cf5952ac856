package com.didi.onehybrid.model

/**
 * A web request handed to the resource loader: its URL and request headers.
 */
class RequestModel(val url: String, val headers: Map<String, String>)
