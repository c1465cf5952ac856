/*
 * Mutable coordinate pair in degrees. Both default to 0.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * The base information of a POI: where it is.
 */
public class RpcPoiBaseInfo implements Serializable {
    public double lat;
    public double lng;
}
