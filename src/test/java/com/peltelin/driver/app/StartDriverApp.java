/*
 * Boots the application once and prints its package name, failing if DriverApp has no instance
 * after start.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric creates the Application named in the manifest and runs its onCreate, as Android does.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriverApp {
    @Test
    public void start() {
        // The cast fails the test if the manifest's application is of another class.
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        assertNotNull(DriverApp.getInstance());
        System.out.println("DriverApp started: " + app.getPackageName());
    }
}
