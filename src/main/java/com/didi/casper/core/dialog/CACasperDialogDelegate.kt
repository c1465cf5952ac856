/*
 * Declares an empty interface for dialog delegates, with no members to implement.
 */
package com.didi.casper.core.dialog

interface CACasperDialogDelegate {
}
