package com.didi.sdk.business.api;

/**
 * The in-app message service.
 */
public interface IMServiceProvider {
    /** Message codes of the message service. */
    interface MessageCodes {
    }
}
