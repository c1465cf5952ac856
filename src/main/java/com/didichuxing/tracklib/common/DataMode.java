/*
 * Defines three integer sync-mode codes, numbered one through three.
 */
package com.didichuxing.tracklib.common;

public interface DataMode {
    int syncOne = 1;

    int syncTwo = 2;

    int syncAll = 3;
}
