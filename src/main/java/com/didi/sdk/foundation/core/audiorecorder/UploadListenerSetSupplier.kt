/*
 * Makes a new, empty concurrent set of upload listeners per call, fitting any parameter typed as a
 * function that returns such a set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Creates a thread-safe set for upload listeners.
 */
internal object UploadListenerSetSupplier : () -> MutableSet<AudioRecordUploadListener> {
    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Duplicate registrations of an equal listener are ignored.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>())
    }
}
