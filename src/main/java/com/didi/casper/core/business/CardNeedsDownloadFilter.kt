package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.loader.cache.ResourceCache

/**
 * UseCase：筛选需要下载的卡片
 *
 * 条件：
 * - 可预加载
 * - 资源未缓存
 */
object CardNeedsDownloadFilter {
    /**
     * True only for preloadable cards whose resource URL is not yet cached.
     */
    operator fun invoke(card: CACasperCardModel): Boolean {
        return card.isPreloadable && !ResourceCache.isCached(card.resourceUrl ?: "")
    }
}
