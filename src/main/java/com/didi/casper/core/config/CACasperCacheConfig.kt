/*
 * Holds the template cache limits and two debug switches for the Casper loader. The three limits
 * default to integers from the "casper_sdk_config_new" store, and the disk age is read in days and
 * turned into milliseconds. Both switches are kept in shared preferences and only take effect in a
 * debug process; their setters write regardless of process.
 */
package com.didi.casper.core.config

import com.didi.casper.core.base.util.CasperCheckUtils
import com.didi.casper.core.loader.protocol.CALoaderDiskCacheProtocol
import com.didi.casper.core.loader.protocol.CALoaderMemoryCacheProtocol
import com.didi.casper.core.util.CasperSpConfig
import com.didi.casper.core.util.SpUtil

/**
 * With the default of 30 days, maxDiskAge is 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms; the
 * product stays Int until the final 1000L widens it to Long.
 */
class CACasperCacheConfig(
    diskCachePath: String,
    maxMemoryCount: Int = CasperSpConfig.getInt(
        "casper_sdk_config_new",
        "cache_max_memory_count",
        200
    ),
    maxDiskSize: Int = CasperSpConfig.getInt(
        "casper_sdk_config_new",
        "cache_max_disk_size",
        200
    ),
    maxDiskAge: Long = CasperSpConfig.getInt(
        "casper_sdk_config_new",
        "cache_disk_age",
        30
    ) * 24 * 60 * 60 * 1000L,
    val memoryCacheClass: Class<out CALoaderMemoryCacheProtocol>? = null,
    val diskCacheClass: Class<out CALoaderDiskCacheProtocol>? = null
) {
    /**
     * 解压缩后的模版文件根目录
     */
    val diskCachePath: String = diskCachePath

    /**
     * 内存缓存最大数量
     */
    val maxMemoryCount: Int = maxMemoryCount

    /**
     * 解压缩后的模版文件最大缓存数量
     */
    val maxDiskSize: Int = maxDiskSize

    /**
     * 解压缩后的模版文件最大缓存时长
     */
    val maxDiskAge: Long = maxDiskAge

    /**
     * 仅在 Debug 进程下生效，控制是否忽略缓存
     */
    var ignoreCache: Boolean
        get() = if (CasperCheckUtils.isDebugProcess(CasperCheckUtils.currentProcessName())) {
            SpUtil.sp.getBoolean("ca_debug_ignore_cache", false)
        } else {
            // Outside a debug process the stored flag is ignored, so cache is never skipped there.
            false
        }
        set(value) {
            SpUtil.sp.putBoolean("ca_debug_ignore_cache", value)
        }

    /**
     * 控制是否全局忽略 View 缓存
     */
    var ignoreViewCache: Boolean
        get() = if (CasperCheckUtils.isDebugProcess(CasperCheckUtils.currentProcessName())) {
            // Defaults to true, so a debug process skips view cache unless someone has stored
            // false.
            SpUtil.sp.getBoolean(
                "ca_debug_global_ignore_view_cache",
                true
            )
        } else {
            false
        }
        set(value) {
            SpUtil.sp.putBoolean("ca_debug_global_ignore_view_cache", value)
        }
}
