/*
 * Interface with no methods, used only as a callback type.
 */
package com.sdk.poibase;

public interface SearchTextCallback {
}
