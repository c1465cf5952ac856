/*
 * Builds at most one splash-screen launch session from a start and an end timestamp and stores it
 * in the shared SpeedSessionRegistry under the key "splash". The caller sets the process name and
 * times through the chained Builder setters and then calls recordSplashSession.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.config.SwitchConfig;

/**
 * 启动页的会话
 */
public class SplashActivitySpeedSession extends LaunchSpeedSession {

    public SplashActivitySpeedSession(String type, String processName) {
        super(type, processName);
    }

    public static class Builder {

        private String processName;

        private long startTime;

        private long endTime;

        public Builder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Returns early when the splash switch is off or a "splash" entry already exists, so only
         * the first recording is kept. Unset times stay 0: with only endTime 1500 set, the cost
         * becomes 1500.
         */
        void recordSplashSession() {
            if (!SwitchConfig.isSplashSpeedEnabled
                    || SpeedSessionRegistry.sessions.containsKey("splash")) {
                return;
            }
            SplashActivitySpeedSession session = new SplashActivitySpeedSession("splash",
                    processName);
            session.setTotalCost(endTime - startTime);
            SpeedSessionRegistry.sessions.put("splash", session);
        }
    }
}
