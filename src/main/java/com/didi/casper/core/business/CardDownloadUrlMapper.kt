package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * UseCase：获取卡片的下载 URL，用于去重
 */
object CardDownloadUrlMapper {
    /**
     * Dedup key; distinctBy treats every null result as one shared key.
     */
    operator fun invoke(card: CACasperCardModel): String? {
        return card.downloadUrl
    }
}
