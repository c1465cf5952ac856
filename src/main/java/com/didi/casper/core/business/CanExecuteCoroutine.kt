/*
 * Throttles prefetching: a call returns true only when at least the configured interval has passed
 * since the stored time; a missing stored time counts as zero.
 */
package com.didi.casper.core.business

import com.didi.casper.core.util.SpUtil
import kotlinx.coroutines.CoroutineScope

internal class CanExecuteCoroutine {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val lastTime = SpUtil.getInstance().getLong("feeds_prefetch_last_time", 0L)
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime < CACasperPreviewManager.casperConfig.prefetchConfig.interval) {
            return false
        }
        // The time is saved only on an allowed call, so a refused call does not push the window
        // forward.
        SpUtil.getInstance().putLong("feeds_prefetch_last_time", currentTime)
        return true
    }

}
