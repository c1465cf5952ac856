/*
 * Holds one driver's session values, copied from an ITrackerContext and an optional SourceInfo,
 * and keeps the country code and GPS coordinate string in shared preferences. Callers run init
 * first, and the getters then return what it copied. saveToPrefs writes the two strings under keys
 * built from the driver id. isCountryUnchanged and isCoordinateUnchanged read those keys back and
 * compare them with the current values, so they depend on an earlier saveToPrefs for the same
 * driver id.
 */
package com.didichuxing.tracklib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.SourceInfo;
import com.didichuxing.tracklib.listener.Listener;
import com.didichuxing.tracklib.listener.PrefsStore;
import com.kuaidadi.dss.viewCache.Companion;

/**
 * 将当前司机的token、country、code、bizCode、coordinates等信息存在此处
 */
public class DriverSession {
    private String token = null;
    private String driverId = null;
    /**
     * Stays -1 until init runs with a non-null context.
     */
    private int bizType = -1;
    private String sourceId;
    /**
     * Starts empty, and init only ever sets it to "C", never back to empty, so a reused session
     * keeps the prefix.
     */
    private String sourcePrefix = "";

    private String countryCode;
    private String gpsCoordinate;

    private int dataSourceType;

    public void init(ITrackerContext context) {
        init(context, null);
    }

    /**
     * A null context, country or coordinate leaves the earlier values in place, and a null
     * sourceInfo leaves sourceId unchanged.
     */
    public void init(ITrackerContext context, SourceInfo sourceInfo) {
        if (context != null) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();
            Country country = context.getCountry();
            if (country != null) {
                countryCode =country.getCode();
            }
            GPSCoordinate coordinate = context.getGPSCoordinate();
            if (coordinate != null) {
                gpsCoordinate = coordinate.getCoordinate();
            }

            // Both checks must hold: the app source is DIDI_HITCHHIKING and bizType equals
            // hitchhikingBiz (259).
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == TrackConstants.BizCodes.hitchhikingBiz) {
                sourcePrefix = "C";
            }
        }
        if (sourceInfo != null) {
            sourceId = sourceInfo.getId();
        }
    }

    public String getToken() {
        return token;
    }

    public String getPrefixedDriverId() {
        // For example, driverId "123" with prefix "C" gives "C123", while an empty prefix returns
        // driverId as it is.
        return TextUtils.isEmpty(sourcePrefix) ? driverId : sourcePrefix + driverId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getGpsCoordinate() {
        return gpsCoordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    /**
     * Keys use the raw driverId, not the prefixed one. Empty values are skipped, so any value
     * stored earlier stays. apply() commits the edit asynchronously.
     */
    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = PrefsStore.edit(context);
        if (!TextUtils.isEmpty(countryCode)) {
            String key = Listener.prefixKey(driverId + TrackConstants.spKeyDriverCountry);
            editor.putString(key, Companion.encodeValue(countryCode));
        }
        if (!TextUtils.isEmpty(gpsCoordinate)) {
            String key = Listener.prefixKey(driverId + TrackConstants.spKeyDriverCoordinate);
            editor.putString(key, Companion.encodeValue(gpsCoordinate));
        }
        editor.apply();
    }

    private String loadCountryFromPrefs(Context context) {
        String key = Listener.prefixKey(driverId + TrackConstants.spKeyDriverCountry);
        return Companion.decodeValue(PrefsStore.getPrefs(context).getString(key, null));
    }

    private String loadCoordinateFromPrefs(Context context) {
        String key = Listener.prefixKey(driverId + TrackConstants.spKeyDriverCoordinate);
        return Companion.decodeValue(PrefsStore.getPrefs(context).getString(key, null));
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null current code matches a stored value
     * that decodes to null.
     */
    public boolean isCountryUnchanged(Context context) {
        String preCode = loadCountryFromPrefs(context);
        return TextUtils.equals(countryCode, preCode);
    }

    public boolean isCoordinateUnchanged(Context context) {
        String preCoordinate = loadCoordinateFromPrefs(context);
        return TextUtils.equals(gpsCoordinate, preCoordinate);
    }
}
