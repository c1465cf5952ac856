/*
 * Runs a decryption step in a download chain: AesUtils.decrypt is given the downloaded file and an
 * "aes_"-prefixed sibling, and on success the request is passed to the next chain under the
 * sibling's name.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.AesUtils
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.Md5Checker
import java.io.File

class DecryptChain: AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        //创建文件
        val dFile = File(chainRequest.cacheDir + "/" + chainRequest.fileName)
        val cipherName = "aes_" + chainRequest.fileName
        val cipherFilePath = chainRequest.cacheDir + "/" + cipherName
        val cFile = File(cipherFilePath)
        //解密文件
        val isAesDecrypt = AesUtils.decrypt(dFile, cFile)
        DownloadLogger.info("aes解密 $isAesDecrypt, url = ${chainRequest.bundle.url}")
        if (isAesDecrypt) {
            // Mutates the shared request, so the next chain receives the aes_ name.
            chainRequest.fileName = cipherName
            nextChain()?.let {
                val res = it.handle(chainRequest)
                // Deletion happens only after the next chain returns; its result passes back
                // unchanged.
                Md5Checker.deleteFile(cipherFilePath)
                return res
            }
        }
        // 解密失败或没有下一个处理链
        return buildResult {
            // Reached on failed decryption and also when no next chain exists.
            state = BundleDownloadState.DecryptFailed.value()
            message = "解密失败， downloadURL=${chainRequest.bundle.url}"
        }
    }

}
