/*
 * Checks that Singletons keeps one instance per class, created through a no-argument constructor,
 * even a private one. After removeInstance or clearInstances the next call creates a new instance.
 */
package com.kf.universal.base.singleton;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class KeepOneInstanceTest {
    static class Service {
        private Service() {
        }
    }

    static class NeedsArgument {
        NeedsArgument(int value) {
        }
    }

    @Test
    public void keepsOneInstancePerClass() {
        Service first = Singletons.getInstance(Service.class);
        assertSame(first, Singletons.getInstance(Service.class));
        Singletons.removeInstance(Service.class);
        Service second = Singletons.getInstance(Service.class);
        assertNotSame(first, second);
        Singletons.clearInstances();
        assertNotSame(second, Singletons.getInstance(Service.class));
    }

    @Test
    public void classWithoutNoArgConstructorGivesNull() {
        // Without a no-argument constructor the lookup gives null rather than throwing.
        assertNull(Singletons.getInstance(NeedsArgument.class));
    }
}
