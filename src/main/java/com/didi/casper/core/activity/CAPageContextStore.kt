/*
 * Keeps page contexts in a process-wide map keyed by string, where putting a key again replaces
 * its entry. A null key finds and removes nothing, and entries stay until removed.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.fragment.CAPageContext

/** Page contexts of pages opened through a string key. */
object CAPageContextStore {
    private val contexts = mutableMapOf<String, CAPageContext>()

    fun putPageContext(key: String, context: CAPageContext) {
        contexts[key] = context
    }

    fun getPageContext(key: String?): CAPageContext? = contexts[key]

    fun removePageContext(key: String?) {
        contexts.remove(key)
    }
}
