/*
 * Covers three parts of AddressParam: its request map, its start and end pair checks, and its
 * copies. buildParamMap adds token, user_id and is_search on top of the common fields only when
 * they are set. A pair is valid only when its poi has base info with in-range coordinates. copy()
 * and clone() return new objects whose fields change independently of the original.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectParamTest {
    /**
     * JUnit creates a new test instance per method, so every test starts with a blank param.
     */
    private final AddressParam<Object, Object> param = new AddressParam<>();

    /**
     * Builds a callback with fixed answers, so each case can choose an empty or null token and
     * user id.
     */
    private static UserInfoCallback user(String token, String userId) {
        return new UserInfoCallback() {
            @Override public String getToken() { return token; }
            @Override public String getUserId() { return userId; }
        };
    }

    /**
     * Sets coordinates on new base info; a poi without base info is the separate invalid case.
     */
    private static RpcPoi poi(double lng, double lat) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lng = lng;
        poi.base_info.lat = lat;
        return poi;
    }

    @Test
    public void paramMapIsBuilt() {
        param.userInfoCallback = user("tok", "42");
        param.isSearch = 1;
        Map<String, Object> map = param.buildParamMap(RuntimeEnvironment.getApplication());
        assertEquals("tok", map.get("token"));
        assertEquals("42", map.get("user_id"));
        assertEquals(1, map.get("is_search"));
        assertEquals(1, map.get("datatype"));
        assertTrue(map.containsKey("appversion") && map.containsKey("lang") && map.containsKey("time"));

        // An empty token and a null user id leave both keys out, and is_search 0 is omitted as
        // well.
        param.userInfoCallback = user("", null);
        param.isSearch = 0;
        map = param.buildParamMap(RuntimeEnvironment.getApplication());
        assertFalse(map.containsKey("token") || map.containsKey("user_id") || map.containsKey("is_search"));
        // getUserId passes the callback's null through, but gives an empty string when there is no
        // callback at all.
        assertEquals(null, param.getUserId());
        param.userInfoCallback = null;
        assertEquals("", param.getUserId());
    }

    @Test
    public void startAndEndPairsAreChecked() {
        // No pair, a pair without a poi, and a poi without base info all count as invalid.
        assertFalse(param.hasValidStartPair());
        param.startPoiAddressPair = new PoiSelectPointPair();
        assertFalse(param.hasValidStartPair());
        param.startPoiAddressPair = new PoiSelectPointPair(new RpcPoi());
        assertFalse(param.hasValidStartPair());
        param.startPoiAddressPair = new PoiSelectPointPair(poi(139.7, 35.7));
        assertTrue(param.hasValidStartPair());
        assertFalse(param.hasValidEndPair());
        // Longitude 200 and latitude -91 are rejected, while -180 and 90 sit on the edges and are
        // accepted.
        param.endPoiAddressPair = new PoiSelectPointPair(poi(200, 35.7));
        assertFalse(param.hasValidEndPair());
        param.endPoiAddressPair = new PoiSelectPointPair(poi(139.7, -91));
        assertFalse(param.hasValidEndPair());
        param.endPoiAddressPair = new PoiSelectPointPair(poi(-180, 90));
        assertTrue(param.hasValidEndPair());
    }

    @Test
    public void copiesAreIndependent() throws CloneNotSupportedException {
        param.mapType = "map";
        param.addressType = 3;
        param.isGlobalRequest = true;
        // Changes made to the copy's map type, address type and global flag must leave the
        // original untouched.
        AddressParam<?, ?> copy = (AddressParam<?, ?>) param.copy();
        assertNotSame(param, copy);
        assertEquals("map", copy.mapType);
        assertTrue(copy.isGlobalRequest);
        copy.mapType = "other";
        copy.addressType = 4;
        copy.isGlobalRequest = false;
        assertEquals("map", param.mapType);
        assertEquals(3, param.addressType);
        assertTrue(param.isGlobalRequest);
        AddressParam<?, ?> clone = (AddressParam<?, ?>) param.clone();
        assertNotSame(param, clone);
        assertEquals("map", clone.mapType);

        // The pair copy keeps a valid poi, while changing its addressType leaves the original at
        // its default 0.
        PoiSelectPointPair pair = new PoiSelectPointPair(poi(1, 2));
        PoiSelectPointPair pairCopy = pair.copy();
        pairCopy.addressType = 5;
        assertNotSame(pair, pairCopy);
        assertEquals(0, pair.addressType);
        assertTrue(pairCopy.hasValidPoi());
    }
}
