/*
 * Exposes a card's cardName as a plain function object for callers that want a selector.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

private object CardNameGetter : (CACasperCardProtocol) -> String? {

    override fun invoke(card: CACasperCardProtocol): String? = card.cardName

}
