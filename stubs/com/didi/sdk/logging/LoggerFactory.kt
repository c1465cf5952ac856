// Stand-in for the logging library's factory (com.didi.sdk.logging.LoggerFactory).
package com.didi.sdk.logging

object LoggerFactory {
    @JvmStatic
    fun getLogger(name: String): Logger = Logger(name)
}
