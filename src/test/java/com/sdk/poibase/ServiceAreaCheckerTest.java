/*
 * Checks that ServiceAreaChecker decides service from the current address's longitude and
 * latitude, for both AddressParam and CommonParam. Points inside the area pass, and points
 * elsewhere fail. A missing param or a missing address fails instead of throwing. isGlobalRequest
 * makes the answer true with no address, or with an address outside the area.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.poibase.model.RpcPoiBaseInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceAreaCheckerTest {
    /**
     * Builds base info holding only the coordinates the checker reads.
     */
    private static RpcPoiBaseInfo at(double lng, double lat) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.lng = lng;
        info.lat = lat;
        return info;
    }

    @Test
    public void pointInsideIsServed() {
        AddressParam<Object, Object> tokyo = new AddressParam<>();
        tokyo.currentAddress = at(139.6917, 35.6895);
        assertTrue(ServiceAreaChecker.isServiceAvailable(tokyo));
        CommonParam osaka = new CommonParam();
        osaka.currentAddress = at(135.5023, 34.6937);
        assertTrue(ServiceAreaChecker.isServiceAvailable(osaka));
        // isInServiceArea takes raw coordinates, longitude first, then latitude, with no param
        // needed.
        assertTrue(ServiceAreaChecker.isInServiceArea(130.4017, 33.5902));
        // Sapporo lies below the flat top edge, where a rounded crossing must still count.
        assertTrue(ServiceAreaChecker.isInServiceArea(141.3545, 43.0621));
    }

    @Test
    public void pointOutsideIsNotServed() {
        AddressParam<Object, Object> beijing = new AddressParam<>();
        beijing.currentAddress = at(116.4074, 39.9042);
        assertFalse(ServiceAreaChecker.isServiceAvailable(beijing));
        CommonParam newYork = new CommonParam();
        newYork.currentAddress = at(-74.006, 40.7128);
        assertFalse(ServiceAreaChecker.isServiceAvailable(newYork));
        assertFalse(ServiceAreaChecker.isInServiceArea(127.6809, 26.2124));
        // A CommonParam with no current address is refused rather than causing an error.
        assertFalse(ServiceAreaChecker.isServiceAvailable(new CommonParam()));
        // The casts pick the overload, since null alone would be ambiguous between the two param
        // types.
        assertFalse(ServiceAreaChecker.isServiceAvailable((AddressParam) null));
        assertFalse(ServiceAreaChecker.isServiceAvailable((CommonParam) null));
    }

    @Test
    public void globalRequestIsServedAnywhere() {
        AddressParam<Object, Object> param = new AddressParam<>();
        // The global flag alone is enough, even with no address set.
        param.isGlobalRequest = true;
        assertTrue(ServiceAreaChecker.isServiceAvailable(param));
        CommonParam common = new CommonParam();
        common.isGlobalRequest = true;
        common.currentAddress = at(116.4074, 39.9042);
        assertTrue(ServiceAreaChecker.isServiceAvailable(common));
    }
}
