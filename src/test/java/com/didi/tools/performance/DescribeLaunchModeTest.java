/*
 * Checks that describeLaunchMode maps each of the three ReportKeys launch mode constants to its
 * fixed label and gives an empty string for 0.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DescribeLaunchModeTest {
    @Test
    public void namesEachLaunchMode() {
        assertEquals("launch启动", ReportKeys.describeLaunchMode(ReportKeys.launchModeLaunch));
        assertEquals("拉端启动", ReportKeys.describeLaunchMode(ReportKeys.launchModePull));
        assertEquals("自启动", ReportKeys.describeLaunchMode(ReportKeys.launchModeSelfStart));
        assertEquals("", ReportKeys.describeLaunchMode(0));
    }
}
