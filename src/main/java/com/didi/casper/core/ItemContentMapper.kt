package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * Maps a card to its item content through [itemContentBlock].
 */
class ItemContentMapper(
    private val itemContentBlock: (CACasperCardModel?) -> String?
) : (CACasperCardModel?) -> String? {
    /**
     * A null card is forwarded as is; itemContentBlock alone decides the content, which may be
     * null.
     */
    override fun invoke(card: CACasperCardModel?): String? {
        return itemContentBlock(card)
    }
}
