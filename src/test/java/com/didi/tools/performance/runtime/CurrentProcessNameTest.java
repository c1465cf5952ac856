/*
 * Checks two ways ProcessNameUtils names the current process. getProcessName is checked against
 * the test app. getProcessNameByActivityManager picks, from the ActivityManager's running-process
 * list, the entry whose pid matches this process.
 */
package com.didi.tools.performance.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CurrentProcessNameTest {
    @Test
    public void namesTheAppsProcess() {
        assertEquals("com.peltelin.driver", ProcessNameUtils.getProcessName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void activityManagerFindsTheEntryOfThisPid() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = "com.peltelin.driver:push";
        info.pid = android.os.Process.myPid();
        // The Robolectric shadow supplies the process list. A suffixed name shows the result comes
        // from the list rather than the package name.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
        assertEquals("com.peltelin.driver:push", ProcessNameUtils.getProcessNameByActivityManager(app));

        // Once no entry has this pid the lookup gives null, and a null context gives null too.
        info.pid += 1;
        assertNull(ProcessNameUtils.getProcessNameByActivityManager(app));
        assertNull(ProcessNameUtils.getProcessNameByActivityManager(null));
    }
}
