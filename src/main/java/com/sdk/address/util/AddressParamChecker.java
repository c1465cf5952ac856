/*
 * Helpers for the address module's requests: one fills a request map with common device, channel,
 * time and language fields, and the others validate an AddressParam before use. Each check method
 * tests its fields in a fixed order and throws AddressException for the first failure, so the
 * message names only that first problem.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.locale.MapLocaleManager;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.security.safecollector.DeviceInfoCollector;
import com.sdk.address.address.AddressException;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.RpcPoi;

import java.util.HashMap;

public class AddressParamChecker {

    /**
     * Read once when the class loads, so every later call reuses this value.
     */
    private static String channelId = SystemUtil.getChannelId();

    /**
     * Writes into the caller's map when one is given, replacing any existing values under these
     * keys; a null map gets a fresh HashMap.
     */
    public static HashMap<String, Object> addCommonParams(Context context, HashMap<String, Object> map) {
        if (map == null) {
            map = new HashMap<String, Object>();
        }

        // With a null context, appversion and model are left out while the remaining fields are
        // still added.
        if (context != null) {
            map.put("appversion", DeviceInfoCollector.
                    getAppVersion(context.getApplicationContext()));

            map.put("model", DeviceInfoCollector.
                    getModel(context.getApplicationContext()));
        }

        map.put("channel", channelId);

        map.put("datatype", 1);
        // The timestamp is taken on each call, so two calls give different maps.
        map.put("time", System.currentTimeMillis());
        map.put("lang", MapLocaleManager.getInstance().getLanguage());

        return map;
    }

    // keeps only printable ASCII characters (0x20..0x7E)
    private static String stripControlChars(String input) {
        // A null input throws NullPointerException. The buffer is sized to the input because the
        // result can only be shorter; for example "a\tb" keeps 'a' and 'b' and returns "ab".
        char[] chars = input.toCharArray();
        char[] kept = new char[chars.length];
        int keptCount = 0;

        for (int i = 0; i < chars.length; i++) {
            if ((chars[i] > 0x1F) && (chars[i] < 0x7F)) {
                kept[keptCount++] = chars[i];
            }
        }

        return new String(kept, 0, keptCount);
    }


    /**
     * checkParamBasic and checkParamForSelect perform the same single null check.
     */
    public static void checkParamBasic(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
    }

    public static void checkParamForSelect(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
    }

    public static void checkRouteParam(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(param.sdkMapType)) {
            throw new AddressException("AddressParam.sdkMapType is null");
        }
        if (TextUtils.isEmpty(param.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }

        if (param.targetAddress == null) {
            throw new AddressException("AddressParam.targetAddress is null");
        }
    }

    /**
     * Accepts any argument, including null, and never throws.
     */
    public static void noOpCheck(AddressParam param) {
    }

    public static void checkTokenParam(AddressParam param) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
        // Assumes userInfoCallback is set; a null callback throws NullPointerException instead
        // of AddressException.
        if (TextUtils.isEmpty(param.userInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }
        // mapType is checked only after the token, so a param missing both reports the token
        // error.
        if (TextUtils.isEmpty(param.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }
    }

    public static void checkHomeCompanyParam(AddressParam param, RpcPoi poi) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
        // As in checkTokenParam, a null userInfoCallback leads to NullPointerException here rather
        // than AddressException.
        if (TextUtils.isEmpty(param.userInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }
        if (TextUtils.isEmpty(param.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }
        // Only addressType 3 or 4 passes; for example, an addressType of 1 throws with this
        // message.
        if (param.addressType != 3 && param.addressType != 4) {
            throw new AddressException("AddressParam.addressType illegal(AddressParam.ADDRESS_TYPE_HOME or AddressParam.ADDRESS_TYPE_COMPANY)");
        }
        // The poi is checked last, so a null poi combined with an invalid param reports the param
        // problem.
        if (poi == null) {
            throw new AddressException("Address is null");
        }
    }

    public static void checkAddressNameParam(AddressParam param, String addressName) throws AddressException {
        if (param == null) {
            throw new AddressException("AddressParam is null");
        }
        if (TextUtils.isEmpty(param.userInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }
        // addressName is only checked after the param and its token pass.
        if (TextUtils.isEmpty(addressName)) {
            throw new AddressException("addressName is null");
        }
    }
}
