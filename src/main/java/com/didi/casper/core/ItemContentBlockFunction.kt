/*
 * Wraps a lambda from nullable card to string as a named function class, forwarding each call,
 * null cards included, unchanged.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

class ItemContentBlockFunction(private val itemContentBlock: (CACasperCardProtocol?) -> String?) :
    (CACasperCardProtocol?) -> String? {
    override fun invoke(card: CACasperCardProtocol?): String? {
        return itemContentBlock.invoke(card)
    }

}
