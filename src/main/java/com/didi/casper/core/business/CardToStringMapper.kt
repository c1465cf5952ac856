/*
 * Turns a card model into its content string, which may be null.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

internal object CardToStringMapper {

    fun mapCardToString(card: CACasperCardModel): String? {
        return card.content
    }

}
