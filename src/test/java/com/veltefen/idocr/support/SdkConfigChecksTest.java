/*
 * Robolectric tests pin down what SdkConfig answers: its block size, which result codes count as
 * OK, and how the device id is read, kept and hashed. Each check reads or writes the static fields
 * of SdkConfig and SdkLog directly, so every test would see state left over from the others if it
 * were not cleared.
 */
package com.veltefen.idocr.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigChecksTest {
    /**
     * Clears every static field the tests touch, so that no test depends on the order in which the
     * runner runs them.
     */
    @After
    public void reset() {
        SdkConfig.appContext = null;
        SdkConfig.deviceId = null;
        SdkConfig.blockSize = 0;
        SdkConfig.fixedBlockSize = false;
        SdkConfig.errorCode = 0;
        SdkLog.listener = null;
    }

    @Test
    public void blockSizeAndResultCheck() {
        // With blockSize still 0 the getter gives 8. A stored size wins over that, but
        // fixedBlockSize brings back 8 even with 16 stored.
        assertEquals(8, SdkConfig.getBlockSize());
        SdkConfig.blockSize = 16;
        assertEquals(16, SdkConfig.getBlockSize());
        SdkConfig.fixedBlockSize = true;
        assertEquals(8, SdkConfig.getBlockSize());

        assertTrue(SdkConfig.isResultOk());
        // Both 0 and -13010 count as OK, while -1 does not.
        SdkConfig.errorCode = -13010;
        assertTrue(SdkConfig.isResultOk());
        SdkConfig.errorCode = -1;
        assertFalse(SdkConfig.isResultOk());
    }

    @Test
    public void deviceIdIsKeptAndItsHashLogged() {
        // Without a context no id is read, and the hashed id is then a fixed string of 32 F's.
        assertNull(SdkConfig.getDeviceId());
        assertEquals("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF", SdkConfig.getHashedDeviceId());

        SdkConfig.appContext = RuntimeEnvironment.getApplication();
        String id = SdkConfig.getDeviceId();
        assertNotNull(id);
        // After the field is cleared, the getter must give the same id again rather than a new
        // one.
        SdkConfig.deviceId = null;
        assertEquals(id, SdkConfig.getDeviceId());

        List<String> lines = new ArrayList<>();
        // Collects the log lines so the test can check that hashing writes exactly one.
        SdkLog.listener = lines::add;
        String hashed = SdkConfig.getHashedDeviceId();
        assertTrue(hashed, hashed.matches("[0-9A-F]{32}"));
        // The hashed id is the upper-case MD5 hex of the raw id, and the log line carries the
        // lower-case form after "md5".
        assertEquals(Md5Hasher.hash(id).toUpperCase(), hashed);
        assertEquals(List.of("md5" + hashed.toLowerCase()), lines);
        // Pins Md5Hasher to lower-case hex for a known input, which is why the comparison above
        // upper-cases its result.
        assertEquals("5d41402abc4b2a76b9719d911017c592", Md5Hasher.hash("hello"));
    }
}
