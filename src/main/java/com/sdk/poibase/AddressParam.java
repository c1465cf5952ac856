/*
 * Extends the generic POI selection param, passes its two type parameters through, and adds
 * map-type strings and a target POI.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * The address SDK's request param: the POI selection param plus the map and target of a route.
 */
public class AddressParam<A, C> extends PoiSelectParam<A, C> {
    public String sdkMapType;
    public String mapType;
    public RpcPoi targetAddress;
}
