/*
 * Generic interface with no methods, typed by the result it carries.
 */
package com.sdk.poibase.model;

public interface RecSugCallback<T> {
}
