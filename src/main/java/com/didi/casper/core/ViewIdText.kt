/*
 * Renders a card protocol's view id as text; a null protocol or id gives "null".
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

object ViewIdText {
    fun toText(protocol: CACasperCardProtocol?): String = protocol?.viewId().toString()
}
