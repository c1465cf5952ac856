/*
 * Checks DialogConfig built through the companion's build lambda and through Builder. A given
 * style is kept, HH is the default when none is given, and the callback defaults to null. Building
 * without an app throws Kotlin's lateinit error.
 */
package com.didi.sdk.business.api.model.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildDialogConfigTest {
    @Test
    public void buildsWithTheGivenStyleOrHhByDefault() {
        Application app = RuntimeEnvironment.getApplication();
        DialogConfig kf = DialogConfig.Companion.build(b -> {
            // app and dialogStyle return the builder, so they chain inside the lambda.
            b.app(app).dialogStyle(DialogStyle.KF);
            return Unit.INSTANCE;
        });
        assertSame(app, kf.getApp());
        assertEquals(DialogStyle.KF, kf.getDialogStyle());
        assertNull(kf.getCallback());
        // A Builder with only app set shows the default style.
        assertEquals(DialogStyle.HH, new DialogConfig.Builder().app(app).build().getDialogStyle());
    }

    @Test(expected = UninitializedPropertyAccessException.class)
    public void needsTheApp() {
        new DialogConfig.Builder().dialogStyle(DialogStyle.KF).build();
    }
}
