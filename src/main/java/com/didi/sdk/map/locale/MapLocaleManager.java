/*
 * Process-wide singleton. It reads the default locale again on every call, so locale changes are
 * seen without a restart.
 */
package com.didi.sdk.map.locale;

import java.util.Locale;

public class MapLocaleManager {
    private static final MapLocaleManager INSTANCE = new MapLocaleManager();

    public static MapLocaleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The map language tag of the device's locale, e.g. "zh-CN" or "en-US".
     */
    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
