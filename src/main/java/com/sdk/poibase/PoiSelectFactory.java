/*
 * Builds a PoiSelector: it rejects a null Context, initializes SystemUtil with it, and only then
 * passes the application context and the online flag to PoiSelectorImpl.create.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

/**
 * 选点工厂
 *
 * @see PoiSelectParam
 */
public class PoiSelectFactory {

    public static PoiSelector create(Context context) {
        // The online flag defaults to false.
        return create(context, false);
    }

    public static PoiSelector create(Context context, boolean isOnline) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        SystemUtil.init(context);
        return PoiSelectorImpl.create(context.getApplicationContext(), isOnline);
    }
}
