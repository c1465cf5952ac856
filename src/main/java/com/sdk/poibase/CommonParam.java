/*
 * Serializable shared request fields, plus a builder for the common request map.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.address.util.AddressParamChecker;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * What every POI request shares: where the user is, and whether the request is a global one.
 */
public class CommonParam implements Serializable {
    public boolean isGlobalRequest;
    public RpcPoiBaseInfo currentAddress;

    public Map<String, Object> buildCommonParamMap(Context context) {
        // None of this object's fields are passed; the map is built from the context alone, with
        // null as the second argument to addCommonParams.
        return AddressParamChecker.addCommonParams(context, null);
    }
}
