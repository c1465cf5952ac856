/*
 * POI model whose validity depends on its base coordinates.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A POI: its base information says where it is.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;

    /**
     * True when the POI has a position within the coordinate ranges (lng -180~180, lat -90~90).
     */
    public boolean isValid() {
        // Bounds are inclusive: lng 180 passes and 180.1 fails. A NaN coordinate fails, because
        // NaN <= 180 is false. (0, 0) counts as valid.
        return base_info != null && Math.abs(base_info.lng) <= 180 && Math.abs(base_info.lat) <= 90;
    }
}
