/*
 * Collects the RPC method name strings the tracker uses: heartbeats, risk and collision reports,
 * journey start and end, distraction events, warning-data and rule lookups, a time call, and
 * ride-safety calls. Most names begin with pf.dss, and the rest use other prefixes.
 */
package com.didichuxing.tracklib.common;

/**
 * RPC 方法名汇总
 */
public interface RpcMethods {
    String heatbeat = "pf.dss.heatbeat";
    String heartbeatWithImu = "pf.dss.heartbeatWithIMU";

    String reportRiskBehavior = "pf.dss.reportRiskBehavior";
    String reportSuddenInfo = "pf.dss.reportSuddenInfo";
    String uploadRiskInfo = "pf.dss.uploadRiskInfo";
    /**
     * Uses the dss.xuanwu.b prefix, like getDrivingWarnDataByLocation below, rather than pf.dss.
     */
    String reportBumpAlert = "dss.xuanwu.b.reportBumpAlert";

    String reportCollision = "pf.dss.reportCollision";
    String reportDriverInfo = "pf.dss.reportDriverInfo";
    String reportDrivingRisk = "pf.dss.reportDrivingRisk";

    String startJourney = "pf.dss.startJourney";
    String endJourney = "pf.dss.endJourney";

    String startDistraction = "pf.dss.startDistraction";
    String endDistraction = "pf.dss.endDistraction";
    String distractionExempt = "pf.dss.distractionExempt";

    String getDrivingWarnDataByLocation = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String getRuleInfo = "pf.dss.getRuleInfo";


    String kopTime = "kop.time";

    /**
     * These two use the lj.dss.d prefix.
     */
    String rideSafePoints = "lj.dss.d.rideSafePoints";
    String rideSafeCall = "lj.dss.d.rideSafeCall";
}
