/*
 * Checks LogHelper's two paths, chosen by its last argument. With false, d writes "tag message"
 * under the DriverApp tag, and e writes under the given tag at error level with the throwable.
 * With true, both write under the given tag only when StorageConfig.settings.isLogEnabled is on.
 */
package com.didi.sdk.foundation.storage.util

import android.util.Log
import com.didi.sdk.foundation.storage.core.config.StorageConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StorageLogTest {
    @After
    fun tearDown() {
        // The switch lives in shared settings, so it is turned off again to keep later tests from
        // seeing it on.
        StorageConfig.settings.isLogEnabled = false
    }

    @Test
    fun appLogTakesEveryLine() {
        val error = IllegalStateException("disk")
        LogHelper.d("kv", "put done", false)
        LogHelper.e("kv", "put failed", error, false)
        assertEquals("kv put done", ShadowLog.getLogsForTag("DriverApp").last().msg)
        val errors = ShadowLog.getLogsForTag("kv")
        // single() also shows that d with false wrote nothing under "kv".
        assertEquals(Log.ERROR to "put failed", errors.single().type to errors.single().msg)
        assertSame(error, errors.single().throwable)
    }

    @Test
    fun systemLogFollowsTheSwitch() {
        LogHelper.d("kv", "hidden", true)
        LogHelper.e("kv", "hidden", null, true)
        assertTrue(ShadowLog.getLogsForTag("kv").isEmpty())
        StorageConfig.settings.isLogEnabled = true
        LogHelper.d("kv", "shown", true)
        LogHelper.e("kv", "shown too", null, true)
        val lines = ShadowLog.getLogsForTag("kv")
        assertEquals(listOf(Log.DEBUG to "shown", Log.ERROR to "shown too"), lines.map { it.type to it.msg })
    }
}
