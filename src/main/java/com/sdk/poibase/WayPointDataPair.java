/*
 * Holds one waypoint entry: its POI and city, its address type, whether it has been passed,
 * whether it may be edited, and whether it came from a recommendation or a search.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 途经点列表存储的数据
 */
public class WayPointDataPair implements Serializable {

    private static final long serialVersionUID = 44383079964702234L;

    public static String REC_SOURCE = "rec";    //推荐点
    public static String SUG_SOURCE = "sug";    //搜索点

    public boolean isHasPass = false;
    public boolean isEnableEdit = true;            //是否允许编辑
    public int addressType;
    public RpcPoi rpcPoi;
    public RpcCity rpcCity;
    public String sourceType = "";        // 标识本途经点的来源，是推荐点，还是搜索结果点

    public WayPointDataPair() {
    }

    /**
     * Leaves rpcCity null and sourceType as the empty string.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        // Prints only the address type and the POI, with a null POI shown as "null".
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }

}
