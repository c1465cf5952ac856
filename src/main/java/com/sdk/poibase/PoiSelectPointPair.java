/*
 * Carries one selected point: a POI, its city, and integer address and source types, along with a
 * validity check, a copy method and a debug string.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 选点结果的数据内容
 */
public class PoiSelectPointPair implements Serializable, Cloneable {
    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType;
    public RpcCity rpcCity;


    /**
     * Routes through copy, so it never throws despite the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * False when rpcPoi is null; otherwise RpcPoi.isValid decides.
     */
    public boolean hasValidPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    /**
     * Object.clone copies field by field, so the copy shares the same RpcPoi and RpcCity objects;
     * the catch cannot run because the class implements Cloneable.
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair poiSelectPointPair = null;
        try {
            poiSelectPointPair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return poiSelectPointPair;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
