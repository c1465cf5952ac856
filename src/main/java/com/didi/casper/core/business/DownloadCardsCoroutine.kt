package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel
import java.io.File
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * UseCase：并发下载多个卡片
 */
object DownloadCardsCoroutine {
    suspend operator fun invoke(cards: List<CACasperCardModel>): List<File?> =
        coroutineScope {
            // toList launches all downloads before awaiting, so they run together; one failure
            // cancels the rest.
            cards.asSequence()
                .filter(CardNeedsDownloadFilter::invoke)
                .distinctBy(CardDownloadUrlMapper::invoke)
                .map { with(CardDownloadStarter) { startDownload(it) } }
                .toList()
                .awaitAll()
        }
}
