/*
 * One shared holder that creates a single ConfigCenter, so every caller of getConfigProvider sets
 * and reads the same single listener.
 */
package com.didi.sdk.business.api;

/**
 * Holds the app's business service providers.
 */
public class ServiceHolder {
    private static final ServiceHolder INSTANCE = new ServiceHolder();

    private final ConfigServiceProvider configProvider = new ConfigServiceProvider.ConfigCenter();

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider getConfigProvider() {
        return configProvider;
    }
}
