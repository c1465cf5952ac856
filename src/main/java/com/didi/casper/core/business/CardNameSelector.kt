/*
 * Returns a card model's name, possibly null, as a one-argument function.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

internal object CardNameSelector : (CACasperCardModel) -> String? {
    override fun invoke(card: CACasperCardModel): String? {
        return card.name
    }
}
