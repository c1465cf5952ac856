package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * UseCase：启动下载
 */
object CardDownloadStarter {
    fun CoroutineScope.startDownload(card: CACasperCardModel): Deferred<File?> {
        // Starts at once on IO within the caller's scope; errors surface on await.
        return async(Dispatchers.IO) {
            CardDownloadCoroutine(card)
        }
    }
}
