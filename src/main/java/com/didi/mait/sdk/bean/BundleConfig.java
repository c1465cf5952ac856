/*
 * Plain data holder for a bundle's version and its module list. Fields are public, and fields not
 * set stay null or zero.
 */
package com.didi.mait.sdk.bean;

import java.util.List;

/**
 * A bundle configuration (built in, local or remote): its version and its modules.
 */
public class BundleConfig {
    public String version;
    public List<Module> modules;

    /**
     * Each module has a numeric id and its own version.
     */
    public static class Module {
        public long id;
        public String version;
    }
}
