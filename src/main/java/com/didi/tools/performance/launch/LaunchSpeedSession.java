/*
 * One launch stage. Its type and process are fixed at construction; its cost is set later from
 * inside the package.
 */
package com.didi.tools.performance.launch;

/**
 * One measured launch stage of a process, with its total cost in ms.
 */
public class LaunchSpeedSession {
    final String type;
    final String processName;
    /**
     * 0 until setTotalCost is called.
     */
    long totalCost;

    public LaunchSpeedSession(String type, String processName) {
        this.type = type;
        this.processName = processName;
    }

    void setTotalCost(long totalCost) {
        this.totalCost = totalCost;
    }
}
