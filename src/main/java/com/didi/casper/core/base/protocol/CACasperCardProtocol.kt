/*
 * Lets a card give its name, which may be null, and nothing else.
 */
package com.didi.casper.core.base.protocol

/**
 * A card as the second card manager sees it.
 */
interface CACasperCardProtocol {
    val cardName: String?
}
