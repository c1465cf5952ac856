/*
 * Builds PushConfig in two ways. The Builder sets every field, and the companion's build function,
 * called from Kotlin-style lambda code, sets only the app. The second shows the defaults: an empty
 * push host, false for kick-off handling and no callback. Building with no app fails with Kotlin's
 * lateinit error.
 */
package com.didi.sdk.business.api.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildPushConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buildsConfigWithBuilderAndDsl() {
        // Both methods return null; the config only has to hold this object, which is checked by
        // identity below.
        PushConfig.Callback callback = new PushConfig.Callback() {
            @Override
            public java.util.Map<String, Object> getExtraPushUploadParams() {
                return null;
            }

            @Override
            public PushConfig.NotificationConfigProvider getNotificationConfigProvider() {
                return null;
            }
        };
        PushConfig config = new PushConfig.Builder().app(app).pushHost("push.example")
                .needHandleKickOffError(true).callback(callback).build();
        assertSame(app, config.getApp());
        assertEquals("push.example", config.getPushHost());
        assertTrue(config.getNeedHandleKickOffError());
        assertSame(callback, config.getCallback());

        PushConfig fromDsl = PushConfig.Companion.build(builder -> {
            builder.app(app);
            // The Kotlin lambda type returns Unit, so a Java lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        assertSame(app, fromDsl.getApp());
        assertEquals("", fromDsl.getPushHost());
        assertFalse(fromDsl.getNeedHandleKickOffError());
        assertNull(fromDsl.getCallback());
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException when a lateinit property is read before
     * it is set, so app has no default.
     */
    @Test(expected = UninitializedPropertyAccessException.class)
    public void buildWithoutAppFails() {
        new PushConfig.Builder().pushHost("push.example").build();
    }
}
