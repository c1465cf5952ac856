/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.sdk.address.address;

/**
 * Thrown when an address param fails a check; the message names the bad field.
 */
public class AddressException extends Exception {
    public AddressException(String message) {
        super(message);
    }
}
