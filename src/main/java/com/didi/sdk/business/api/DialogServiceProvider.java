/*
 * Declares how dialog data is nested: a dialog's info, and inside it the info of each of its
 * buttons.
 */
package com.didi.sdk.business.api;

/**
 * The dialog service: shows server-described dialogs.
 */
public interface DialogServiceProvider {
    class DialogInfo {
        /** One button of a dialog. */
        public static class DialogButtonInfo {
        }
    }
}
