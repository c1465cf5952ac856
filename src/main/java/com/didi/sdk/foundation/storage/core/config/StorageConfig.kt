/*
 * One process-wide settings instance. Its vars are changed at runtime and read by the module on
 * later calls.
 */
package com.didi.sdk.foundation.storage.core.config

/**
 * The storage module's settings in force.
 */
object StorageConfig {
    val settings = Settings()

    class Settings {
        /** Whether the module's system-log lines are written; off unless the app turns it on. */
        var isLogEnabled = false
    }
}
