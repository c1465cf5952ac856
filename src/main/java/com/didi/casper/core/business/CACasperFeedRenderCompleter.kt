/*
 * Gives a name to a callback type that takes no arguments and returns nothing.
 */
package com.didi.casper.core.business

typealias CACasperFeedRenderCompleter = () -> Unit
