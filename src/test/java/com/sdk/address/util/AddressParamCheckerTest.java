/*
 * Covers AddressParamChecker. Each check throws AddressException with a message naming the first
 * bad field it finds, and the checks differ in which fields they read and in what order.
 * addCommonParams merges app and device fields into a request map, overwriting some keys and
 * keeping the rest. Within a test, the param and token fields are shared and changed step by step.
 * So each later assertion in eachCheckNamesTheFirstBadField depends on the fields the earlier
 * steps left behind.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;

import com.sdk.address.address.AddressException;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.UserInfoCallback;
import com.sdk.poibase.model.RpcPoi;
import java.util.HashMap;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressParamCheckerTest {
    private final AddressParam<Object, Object> param = new AddressParam<>();
    /**
     * Read through the callback at call time, so emptying it later makes the token checks fail
     * without rebuilding the param.
     */
    private String token = "t";

    /**
     * Runs the check, requires an AddressException, and compares its message exactly.
     */
    private static void assertFails(String message, ThrowingRunnable check) {
        assertEquals(message, assertThrows(AddressException.class, check).getMessage());
    }

    /**
     * Fills every field the checks read. addressType 3 passes checkHomeCompanyParam, as does 4,
     * while 1 is rejected below.
     */
    private void goodParam() {
        param.sdkMapType = "sdk";
        param.mapType = "map";
        param.targetAddress = new RpcPoi();
        param.addressType = 3;
        param.userInfoCallback = new UserInfoCallback() {
            @Override public String getToken() { return token; }
            @Override public String getUserId() { return "u"; }
        };
    }

    @Test
    public void checksPassOnGoodParams() throws AddressException {
        goodParam();
        AddressParamChecker.checkParamBasic(param);
        AddressParamChecker.checkParamForSelect(param);
        AddressParamChecker.checkRouteParam(param);
        AddressParamChecker.checkTokenParam(param);
        AddressParamChecker.checkHomeCompanyParam(param, new RpcPoi());
        param.addressType = 4;
        AddressParamChecker.checkHomeCompanyParam(param, new RpcPoi());
        // Any non-empty name passes once the token is present.
        AddressParamChecker.checkAddressNameParam(param, "home");
    }

    @Test
    public void eachCheckNamesTheFirstBadField() {
        assertFails("AddressParam is null", () -> AddressParamChecker.checkParamBasic(null));
        assertFails("AddressParam is null", () -> AddressParamChecker.checkParamForSelect(null));
        assertFails("AddressParam is null", () -> AddressParamChecker.checkRouteParam(null));
        assertFails("AddressParam is null", () -> AddressParamChecker.checkTokenParam(null));
        assertFails("AddressParam is null", () -> AddressParamChecker.checkHomeCompanyParam(null, null));
        assertFails("AddressParam is null", () -> AddressParamChecker.checkAddressNameParam(null, null));
        goodParam();
        // Both map types are bad here, and an empty string counts as missing just like null.
        // sdkMapType is reported, so checkRouteParam reads it first.
        param.sdkMapType = "";
        param.mapType = null;
        assertFails("AddressParam.sdkMapType is null", () -> AddressParamChecker.checkRouteParam(param));
        param.sdkMapType = "sdk";
        // With sdkMapType restored, the null mapType is the first problem for every check that
        // reads it.
        assertFails("AddressParam.mapType is null", () -> AddressParamChecker.checkRouteParam(param));
        assertFails("AddressParam.mapType is null", () -> AddressParamChecker.checkTokenParam(param));
        assertFails("AddressParam.mapType is null", () -> AddressParamChecker.checkHomeCompanyParam(param, null));
        param.mapType = "map";
        // With both map types restored, the null targetAddress becomes the first failure for
        // checkRouteParam.
        param.targetAddress = null;
        assertFails("AddressParam.targetAddress is null", () -> AddressParamChecker.checkRouteParam(param));
        // Type 1 is rejected before the null address argument is looked at, so the type message
        // wins.
        param.addressType = 1;
        assertFails("AddressParam.addressType illegal(AddressParam.ADDRESS_TYPE_HOME or AddressParam.ADDRESS_TYPE_COMPANY)",
                () -> AddressParamChecker.checkHomeCompanyParam(param, null));
        param.addressType = 3;
        // With a valid type and the token still set, the null address is reported.
        // checkAddressNameParam likewise reports the empty name.
        assertFails("Address is null", () -> AddressParamChecker.checkHomeCompanyParam(param, null));
        assertFails("addressName is null", () -> AddressParamChecker.checkAddressNameParam(param, ""));
        // An empty token now outranks the null address and the empty name, so both checks test the
        // token before their own argument.
        token = "";
        assertFails("AddressParam.token is null", () -> AddressParamChecker.checkTokenParam(param));
        assertFails("AddressParam.token is null", () -> AddressParamChecker.checkHomeCompanyParam(param, null));
        assertFails("AddressParam.token is null", () -> AddressParamChecker.checkAddressNameParam(param, ""));
    }

    @Test
    public void commonParamsAreFilledIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the package a known versionName so appversion can be compared.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "7.1.0";
        HashMap<String, Object> map = new HashMap<>();
        // Entries already present show the merge rules: lang is overwritten with en-US, and an
        // unrelated key like keep survives.
        map.put("lang", "old");
        map.put("keep", 5);
        long before = System.currentTimeMillis();
        // The same map instance comes back, filled in place.
        assertSame(map, AddressParamChecker.addCommonParams(context, map));
        assertEquals("7.1.0", map.get("appversion"));
        assertEquals(Build.MODEL, map.get("model"));
        assertEquals("", map.get("channel"));
        assertEquals(1, map.get("datatype"));
        assertTrue((Long) map.get("time") >= before);
        assertEquals("en-US", map.get("lang"));
        assertEquals(5, map.get("keep"));

        // With neither context nor map, a new map is created holding only four entries, without
        // the context-derived appversion and model.
        HashMap<String, Object> noContext = AddressParamChecker.addCommonParams(null, null);
        assertFalse(noContext.containsKey("appversion"));
        assertFalse(noContext.containsKey("model"));
        assertEquals(4, noContext.size());
    }
}
