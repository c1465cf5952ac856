/*
 * Forwards DRN log messages to a swappable DRNLogger, discarding them until setLogger installs
 * one.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

internal object Logger {
    // No-op until a real logger is set
    private var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
        }
    }

    fun setLogger(logger: DRNLogger?) {
        // Null keeps the current logger.
        logger?.let {
            this.logger = it
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    fun log(tag: String, msg: String) {
        logger.log("[ DRN ] ${tag}:-- $msg")
    }

    /**
     * Same format and sink as the tagged log.
     */
    fun loge(tag: String, msg: String) {
        logger.log("[ DRN ] ${tag}:-- $msg")
    }
}
