/*
 * Produces a fresh concurrent set of microphone permission check callbacks on every call, for code
 * that expects a set-returning function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Creates a thread-safe set for microphone permission callbacks.
 */
internal object MicPermissionCallbackSetSupplier : () -> MutableSet<MicPermissionCheckCallback> {
    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Null callbacks cannot be stored because the backing map rejects null keys.
        return Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>())
    }
}
