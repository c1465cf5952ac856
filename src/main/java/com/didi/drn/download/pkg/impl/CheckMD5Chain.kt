/*
 * Checks the downloaded bundle file's MD5 as one link in a download chain. If the check passes, it
 * hands the same request to the next link; otherwise it ends the chain with an MD5CheckFailed
 * result.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.Md5Checker

class CheckMD5Chain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val isCheckSuccess = Md5Checker.check(chainRequest.filePath, chainRequest.md5, chainRequest.pkg.version)
        DownloadLogger.log("isCheckMD5Success = $isCheckSuccess, url = ${chainRequest.pkg.url}")
        if (isCheckSuccess) {
            // Whatever the next link returns becomes this link's result, so later outcomes pass
            // back up unchanged.
            nextChain?.let { return it.handle(chainRequest) }
        }
        // Reached on a failed check, or on a successful one when there is no next chain
        return buildResult {
            setState(BundleDownloadState.MD5CheckFailed.toState())
            setMessage("MD5验证失败, url = ${chainRequest.pkg.url}")
        }
    }
}
