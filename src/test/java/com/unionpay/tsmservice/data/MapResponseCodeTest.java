/*
 * Checks ResponseCodeMapper's two normalizers. Known codes map to fixed values, and success codes
 * map to an empty string. Unknown codes keep their text behind a prefix digit: 1 for result codes,
 * 2 for third-party codes. Third-party names are matched regardless of case.
 */
package com.unionpay.tsmservice.data;

import static com.unionpay.tsmservice.data.ResponseCodeMapper.normalizeResultCode;
import static com.unionpay.tsmservice.data.ResponseCodeMapper.normalizeThirdPartyCode;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapResponseCodeTest {
    @Test
    public void mapsKnownCodes() {
        assertEquals("00004", normalizeResultCode("10017"));
        assertEquals("00050", normalizeResultCode("10051"));
        assertEquals("20044", normalizeThirdPartyCode("THIRD_PARTY_SDK_0002"));
    }

    @Test
    public void successEmptyAndUnknownCodes() {
        // Success codes give an empty string, while null or empty input gives a fixed fallback
        // code instead.
        assertEquals("", normalizeResultCode("0000"));
        assertEquals("00000", normalizeResultCode(null));
        // Unknown codes are prefixed, not replaced: 10099 becomes 110099 and E12 becomes 2E12.
        assertEquals("110099", normalizeResultCode("10099"));
        assertEquals("", normalizeThirdPartyCode("000000"));
        assertEquals("20000", normalizeThirdPartyCode(""));
        // The lower-case name still maps to 20001 instead of getting the unknown-code prefix.
        assertEquals("20001", normalizeThirdPartyCode("third_party_sdk_0001"));
        assertEquals("2E12", normalizeThirdPartyCode("E12"));
    }
}
