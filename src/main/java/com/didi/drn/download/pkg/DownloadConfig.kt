/*
 * Declares the log tag shared internally by bundle download code.
 */
package com.didi.drn.download.pkg

internal const val TAG = "DRN-Bundle-Download"
