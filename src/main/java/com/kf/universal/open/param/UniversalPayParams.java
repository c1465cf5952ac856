/*
 * Plain mutable holder. Unset fields keep Java defaults: 0, null or false.
 */
package com.kf.universal.open.param;

/**
 * The order context that the pay flow is opened with.
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public int source;
    public boolean isPrepay;
}
