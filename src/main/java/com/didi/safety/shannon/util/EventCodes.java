/*
 * Holds fixed six-digit event code strings and a helper that reports a code by wrapping it in a
 * single-entry map under the key eventid and passing that map to EventReporter.report.
 */
package com.didi.safety.shannon.util;

import com.didi.safety.god.http.EventReporter;

import java.util.HashMap;
import java.util.Map;

public class EventCodes {

    /**
     * Each constant's value is the digits in its own name, so the name and the reported id match.
     */
    public static final String EVENT_CODE_101001 = "101001";

    public static final String EVENT_CODE_101002 = "101002";

    public static final String EVENT_CODE_101010 = "101010";

    public static final String EVENT_CODE_101012 = "101012";

    public static final String EVENT_CODE_101013 = "101013";

    public static final String EVENT_CODE_101020 = "101020";

    public static final String EVENT_CODE_101021 = "101021";

    public static final String EVENT_CODE_101022 = "101022";

    public static final String EVENT_CODE_101023 = "101023";

    public static final String EVENT_CODE_101024 = "101024";

    public static final String EVENT_CODE_101030 = "101030";

    public static final String EVENT_CODE_101032 = "101032";

    public static final String EVENT_CODE_101033 = "101033";

    public static final String EVENT_CODE_101034 = "101034";

    public static final String EVENT_CODE_101036 = "101036";

    public static final String EVENT_CODE_101037 = "101037";

    public static final String EVENT_CODE_101040 = "101040";

    public static final String EVENT_CODE_101041 = "101041";

    public static final String EVENT_CODE_101042 = "101042";

    public static final String EVENT_CODE_101051 = "101051";

    /**
     * 上报事件
     * @param code
     */
    public static void reportEvent(String code) {
        // A new map is built on each call, so reports share no state; the code is not checked, and
        // a null is stored as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("eventid", code);
        EventReporter.report(map);
    }
}
