/*
 * Declares two kind constants with no methods: KIND_ZERO is 0 and KIND_ONE is 1.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface FilterTypes {
    int KIND_ZERO = 0;
    int KIND_ONE = 1;
}
