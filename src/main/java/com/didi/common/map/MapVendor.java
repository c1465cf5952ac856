/*
 * The fixed set of map vendors that code can switch on.
 */
package com.didi.common.map;

/**
 * 地图厂商
 */
public enum MapVendor {
    DIDI,
    DMAP_ONLY,
    TENCENT,
    GOOGLE
}
