package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.model.CADownloadSource
import com.didi.casper.core.loader.JsLoaderManager
import java.io.File

/**
 * UseCase：执行下载
 */
object CardDownloadCoroutine {
    suspend operator fun invoke(card: CACasperCardModel): File? {
        // Tags the request as a preload; this entry replaces any download_source already in
        // extraParams.
        return JsLoaderManager.loadJs(
            jsUrl = card.resourceUrl,
            extParams = card.extraParams + ("download_source" to CADownloadSource.PreLoad.value)
        )
    }
}
