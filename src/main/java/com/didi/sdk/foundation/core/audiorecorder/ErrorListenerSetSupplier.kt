/*
 * Acts as a no-argument factory that hands out a new, empty concurrent set of error listeners on
 * each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Creates a thread-safe set for error listeners.
 */
internal object ErrorListenerSetSupplier : () -> MutableSet<AudioRecordErrorListener> {
    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        // Iterating this set while listeners are added or removed does not throw
        // ConcurrentModificationException.
        return Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>())
    }
}
