/*
 * Resolves a script URL to a local file by trying a recorded memory path, then a disk path, then a
 * network download that is saved, md5-checked and recorded in ResourceCache. Concurrent requests
 * for one URL share a single download: the first caller registers in loadMap and downloads, later
 * callers only append callbacks, and every callback gets the same result before the entry is
 * removed. loadJs turns this callback flow into a suspending call on the IO dispatcher. newLoadJS
 * builds on it to resolve a script together with the dependency bundles named in its metadata.
 */
package com.didi.casper.core.loader

import com.didi.casper.core.base.protocol.CALogger
import com.didi.casper.core.base.util.CasperCheckUtils
import com.didi.casper.core.base.util.FileUtils
import com.didi.casper.core.loader.cache.ResourceCache
import com.didi.casper.core.network.download.CasperNetwork
import com.didi.casper.core.util.CasperSdkConfig
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

object CACasperLoaderManagerNew {

    // Callbacks waiting for a running download, keyed by url
    private val loadMap = mutableMapOf<String, MutableList<(File?) -> Unit>>()

    suspend fun loadJs(
        url: String?,
        trackParams: Map<String, Any?>? = null
    ): File? {
        // A null or empty url returns null without any logging or tracking events.
        if (url.isNullOrEmpty()) return null
        return withContext(Dispatchers.IO) {
            // The block runs right away on this IO thread, and loadJsTask downloads synchronously
            // there. The callback may fire before suspension, or later from the thread of another
            // caller that already owns the download for this url.
            return@withContext suspendCancellableCoroutine { continuation ->
                loadJsTask(url, trackParams) { file ->
                    runCatching {
                        // Resume errors are logged, not thrown. This callback may run inside the
                        // shared loop that notifies waiters, and a throw there would skip the
                        // remaining callbacks.
                        continuation.resume(file)
                    }.onFailure { error ->
                        CALogger.log(
                            "CACasperLoaderManagerNew 【${Thread.currentThread()}】 loadJSNew error; error: ${error.message}"
                        )
                    }
                }
            }
        }
    }

    suspend fun newLoadJS(
        url: String,
        trackParams: Map<String, Any?>? = null
    ): List<String> {
        // If the main script cannot be loaded, its dependencies are never requested.
        val businessJs = loadJs(url, trackParams) ?: return emptyList()
        // A missing key or a value that is not a List becomes an empty list, so the script is then
        // returned on its own.
        val businessCommonJS = ResourceCache.getMeta(url)["dependency_bundles"] as? List<String>
            ?: emptyList()
        val commonJsPaths = withContext(Dispatchers.IO) {
            // Dependencies load concurrently and without trackParams, so their tracking events
            // carry only the type fields.
            businessCommonJS.map { commonJsUrl ->
                async { loadJs(commonJsUrl)?.absolutePath.orEmpty() }
            }.awaitAll()
        }.filter { it.isNotEmpty() && File(it).exists() }

        // Failure is detected by count. For example, with 3 bundles where one resolves to null,
        // the filter leaves 2 paths, 2 != 3, and the whole result is empty.
        if (commonJsPaths.size != businessCommonJS.size) {
            CALogger.log("newLoadJS load error: ")
            return emptyList()
        }

        // Dependency paths keep their metadata order and the business script always comes last.
        return mutableListOf<String>().apply {
            addAll(commonJsPaths)
            add(businessJs.absolutePath)
        }
    }

    private fun loadJsTask(
        url: String,
        commonParams: Map<String, Any?>?,
        loadCompleteCallback: (File?) -> Unit
    ) {
        val memoryPath = ResourceCache.getMemoryPath(url)
        if (!memoryPath.isNullOrEmpty()) {
            val memoryFile = File(memoryPath)
            if (memoryFile.exists()) {
                CALogger.log("CACasperLoaderManagerNew 【${Thread.currentThread()}】 loadJs js is memory")
                loadCompleteCallback(memoryFile)
                // Type 1 marks a cache hit and type 0 a fresh download.
                trackDownloadCache(commonParams, 1)
                return
            }
        }

        val diskPath = ResourceCache.getDiskPath(url)
        if (!diskPath.isNullOrEmpty()) {
            val diskFile = File(diskPath)
            if (diskFile.exists()) {
                CALogger.log("CACasperLoaderManagerNew 【${Thread.currentThread()}】loadJs js is disk")
                // Recording the disk path lets the next call take the memory branch.
                ResourceCache.put(url, diskPath)
                loadCompleteCallback(diskFile)
                trackDownloadCache(commonParams, 1)
                return
            }
        }

        CALogger.log("CACasperLoaderManagerNew 【${Thread.currentThread()}】 loadJs.js file start to download.")
        // The check and insert share one lock, so only one caller per url becomes the downloader.
        val isTaskExist = synchronized(loadMap) {
            if (loadMap.containsKey(url)) {
                CALogger.log("CACasperLoaderManagerNew 【${Thread.currentThread()}】 loadJs. download task is exist")
                // The caller returns at once, and its callback fires when the owning download
                // finishes.
                loadMap[url]?.add(loadCompleteCallback)
                true
            } else {
                CALogger.log("CACasperLoaderManagerNew 【${Thread.currentThread()}】 loadJs. create download task")
                loadMap[url] = mutableListOf(loadCompleteCallback)
                false
            }
        }

        if (!isTaskExist) {
            trackDownloadCache(commonParams, 0)
            CALogger.log("CACasperLoaderManagerNew 【${Thread.currentThread()}】 loadJs. download start 1")
            val downloadStartTime = System.currentTimeMillis()
            // Blocks the current thread until the download completes.
            val result = CasperNetwork.download(url)

            result.exceptionOrNull()?.let { throwable ->
                CALogger.trackEvent(
                    "tech_casper_monitor_file_download_result",
                    commonParams.orEmpty() + mapOf(
                        "type" to 0,
                        "error_message" to throwable.message
                    )
                )
            }

            var path: File? = null
            val downloadContent = result.getOrNull()
            if (downloadContent != null) {
                // The type field is 1 only when a body is present. card_size is 0 when bytes is
                // null.
                CALogger.trackEvent(
                    "tech_casper_monitor_file_download_result",
                    commonParams.orEmpty() + mapOf(
                        "type" to if (downloadContent.body != null) 1 else 0,
                        "http_status_code" to downloadContent.statusCode,
                        "error_message" to downloadContent.errorMessage,
                        "card_size" to (downloadContent.bytes?.size ?: 0),
                        "duration" to (System.currentTimeMillis() - downloadStartTime)
                    )
                )
            }

            if (downloadContent?.body != null) {
                runCatching {
                    val unzipStartTime = System.currentTimeMillis()
                    val diskFile = ResourceCache.saveToDisk(url, downloadContent.bytes)
                    // The path is set before the md5 check, so results 0 and 1 both keep the saved
                    // file.
                    path = diskFile
                    if (diskFile != null) {
                        val errorCode = fileMd5Error(diskFile)
                        CALogger.trackEvent(
                            "tech_casper_monitor_md5_result",
                            commonParams.orEmpty() + mapOf("type" to errorCode)
                        )
                        // On an md5 mismatch the file is deleted and all waiters receive null.
                        if (errorCode == 2) {
                            diskFile.deleteRecursively()
                            path = null
                        }
                    }

                    val finalPath = path
                    // This duration covers both saving and the md5 check.
                    if (finalPath != null && finalPath.exists()) {
                        CALogger.trackEvent(
                            "tech_casper_monitor_unzip_result",
                            commonParams.orEmpty() + mapOf(
                                "type" to 1,
                                "duration" to (System.currentTimeMillis() - unzipStartTime)
                            )
                        )
                        ResourceCache.put(url, finalPath.absolutePath)
                    }
                }.onFailure { error ->
                    CALogger.log("CACasperLoaderManagerNew loadJs storeData error: ${error.message}")
                }
            }

            CALogger.log("CACasperLoaderManagerNew 【${Thread.currentThread()}】 loadJs. download end 1")
            // Callbacks run while the lock is held, and then the entry is removed. A later request
            // for this url therefore starts a new lookup instead of joining a finished one.
            synchronized(loadMap) {
                loadMap[url]?.forEach { pendingCallback ->
                    pendingCallback(path)
                }
                loadMap.remove(url)
            }
        }
    }

    private fun trackDownloadCache(
        commonParams: Map<String, Any?>?,
        type: Int
    ) {
        CALogger.trackEvent(
            "tech_casper_monitor_download_cache",
            commonParams.orEmpty() + mapOf("type" to type)
        )
    }

    // 0: check skipped, 1: md5 matches casper.json, 2: md5 mismatch
    @Throws(FileNotFoundException::class)
    private fun fileMd5Error(jsFile: File): Int {
        // When this config flag is true, the check is skipped and returns 0.
        val ignoreMd5 = CasperSdkConfig.getBoolean("casper_sdk_config_new", "cache_ignore_md5", false)
        if (ignoreMd5) return 0
        val unzipPath = jsFile.parentFile ?: return 0
        // casper.json must sit in the same directory as the script. If it is absent or unreadable,
        // the result is 0.
        val jsonString = FileUtils.readText(File(unzipPath, "casper.json")) ?: return 0
        val expectedMd5Code = runCatching {
            JSONObject(jsonString).optString("md5")
        }.getOrNull()
        // Unparseable JSON or a missing md5 field also yields 0.
        if (expectedMd5Code.isNullOrEmpty()) return 0
        // The hash is taken over the file's text. If the file cannot be read, the hash is an empty
        // string, which never equals the non-empty expected value, so the result is 2.
        val actualMd5Code = FileUtils.readText(jsFile)?.let { CasperCheckUtils.md5(it) }.orEmpty()
        return if (actualMd5Code != expectedMd5Code) 2 else 1
    }
}
