/*
 * Returns the card's cardId unchanged, which may be null, for use as a function value.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

internal object CardIdMapper : (CACasperCardModel) -> String? {
    override fun invoke(card: CACasperCardModel): String? {
        return card.cardId
    }
}
