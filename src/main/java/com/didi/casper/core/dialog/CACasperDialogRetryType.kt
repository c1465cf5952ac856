/*
 * Retry kinds for dialog cards, each carrying an int value.
 */
package com.didi.casper.core.dialog

/** How a failed dialog card offers a retry; default offers none. */
enum class CACasperDialogRetryType(val value: Int) {
    default(0)
}
