/*
 * Lets one listener subscribe to config changes. ConfigCenter stores the listener in a volatile
 * field, so a listener set on one thread is seen by getConfigListener on another.
 */
package com.didi.sdk.business.api;

/**
 * The config service: tells its listener of config changes.
 */
public interface ConfigServiceProvider {
    void setConfigListener(ConfigCenter.ConfigListener listener);

    /**
     * The app's config centre: holds the one listener (null for none).
     */
    class ConfigCenter implements ConfigServiceProvider {
        /** Told of config changes. */
        public interface ConfigListener {
        }

        private volatile ConfigListener listener;

        @Override
        public void setConfigListener(ConfigListener listener) {
            // Each call replaces the earlier listener, so only the latest one is held.
            this.listener = listener;
        }

        public ConfigListener getConfigListener() {
            return listener;
        }
    }
}
