/*
 * Static facade that forwards launch, stage and page performance data unchanged to LaunchReporter,
 * adding no checks, copying or transformation of its own, so callers inside the SDK depend on one
 * stable entry point.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchReporter;

import java.util.Map;

/**
 * SDK内部数据上报接口
 */
public class PerformanceReporter {

    /**
     * 上报启动性能数据
     */
    public static void reportLaunch(Map<String, Object> param) {
        LaunchReporter.reportLaunch(param);
    }

    /**
     * 上报启动阶段耗时
     *
     * @param key  阶段key
     * @param cost 阶段耗时
     */
    public static void reportStage(String key, long cost) {
        // The key and cost pass through as given, so the caller decides the unit and the stage
        // naming.
        LaunchReporter.reportStage(key, cost);
    }

    /**
     * 上报页面性能数据
     */
    public static void reportPage(Map<String, Object> param) {
        LaunchReporter.reportPage(param);
    }

}
