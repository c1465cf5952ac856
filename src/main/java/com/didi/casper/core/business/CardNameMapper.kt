/*
 * Returns a card model's name as a function object, possibly null.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

internal object CardNameMapper : (CACasperCardModel) -> String? {

    override fun invoke(card: CACasperCardModel): String? {
        return card.name
    }
}
