/*
 * Declares two level constants with no methods: LEVEL_ZERO is 0 and LEVEL_ONE is 1.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface FilterLevels {
    int LEVEL_ZERO = 0;
    int LEVEL_ONE = 1;
}
