/*
 * Package-level shared map from stage type to session. A later put of the same type replaces the
 * earlier one.
 */
package com.didi.tools.performance.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The launch sessions recorded in this process, by type.
 */
public class SpeedSessionRegistry {
    /**
     * ConcurrentHashMap allows writes from several threads but rejects null keys and values.
     */
    static final Map<String, LaunchSpeedSession> sessions = new ConcurrentHashMap<>();
}
