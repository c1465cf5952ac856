/*
 * Routes formatted log messages to two outputs, each with its own switch: the Android system log,
 * which the enabled flag controls, and the logging library's "maplog" logger, which runs only when
 * a debug check, made afresh on each call, passes. Every public level method funnels into
 * printLog. printLog formats the message once and shares it between both outputs. The caller's tag
 * is placed inside the message text, while the Android log tag is always the fixed TAG.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

/**
 * print地图框架的日志
 *
 */
public final class MapLog {

    private static final Logger LOGGER = LoggerFactory.getLogger("maplog");
    /**
     * Android log tag for every system-log line; the caller's tag goes into the message body
     * instead.
     */
    private static String TAG = "maplog";
    /**
     * Off by default, so nothing reaches the Android log until setEnabled(true) is called; the
     * library-logger output further down does not depend on it.
     */
    private static boolean enabled = false;

    /**
     * Overwritten from DebugConfig on each printLog call, so it holds the value seen by the most
     * recent call.
     */
    private static boolean debugBuild;

    public static void setEnabled(boolean enabled) {
        MapLog.enabled = enabled;
    }

    /**
     * 日志打印控制参数类。
     */
    private static class LogContext {
        private String tag = "";
        private String suffix = "";
    }

    /**
     * A null or empty tag keeps the default empty string, so the output starts with a space
     * instead of the text "null".
     */
    private static LogContext buildContext(String tag) {
        LogContext context = new LogContext();
        if (!TextUtils.isEmpty(tag)) {
            context.tag = tag;
        }
        return context;
    }

    private static void printLog(int level, Throwable throwable, String tag, String format, Object... args) {
        // Nothing to log when there is neither text nor a throwable, so a call such as
        // warn(throwable) with a null throwable is dropped here.
        if (TextUtils.isEmpty(format) && throwable == null) {
            return;
        }
        String message = null;
        debugBuild = DebugConfig.isDebug();
        LogContext context = null;
        if (enabled) {
            context = buildContext(tag);
            if (!TextUtils.isEmpty(format)) {
                try {
                    // A mismatched pattern, such as "%d" with a String argument, throws; the fixed
                    // text then replaces the message, so the format failure does not reach the
                    // caller.
                    message = String.format(format, args);
                } catch (Exception e) {
                    message = "日志打印--format --exception";
                }
            } else {
                message = "";
            }

            // Example: info("Track", "%s=%s", "k", 5) builds "Track k=5 ", made of tag, space,
            // message, space and the empty suffix.
            String logInfo = new StringBuffer().
                    append(context.tag).append(" ").
                    append(message).
                    append(" ").append(context.suffix).toString();

            if (!TextUtils.isEmpty(logInfo)) {
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(TAG, logInfo);
                        break;
                    case Log.DEBUG:
                        Log.d(TAG, logInfo);
                        break;
                    case Log.INFO:
                        Log.i(TAG, logInfo);
                        break;
                    case Log.WARN:
                        // Only the WARN and ERROR branches pass the throwable on; the public
                        // methods attach one only at those two levels.
                        Log.w(TAG, logInfo, throwable);
                        break;
                    case Log.ERROR:
                        Log.e(TAG, logInfo, throwable);
                        break;
                    default:
                        break;
                }
            }
        }
        // The library logger runs only when the debug check passed, whether or not the Android log
        // was enabled.
        if (!debugBuild) {
            return;
        }
        if (context == null) {
            context = buildContext(tag);
        }
        // Reuses the message already formatted for the Android log, so the pattern is formatted
        // here only when enabled was false.
        if (message == null) {
            if (!TextUtils.isEmpty(format)) {
                try {
                    message = String.format(format, args);
                } catch (Exception e) {
                    message = "日志打印--format --exception";
                }
            } else {
                message = "";
            }
        }
        // VERBOSE and DEBUG have no case here, so those levels never reach the library logger.
        switch (level) {
            case Log.INFO:
                LOGGER.info("%s %s %s", context.tag, message, context.suffix);
                break;
            case Log.WARN:
                if (throwable == null) {
                    LOGGER.warn("%s %s %s", context.tag, message, context.suffix);
                } else {
                    // With a throwable the text is formatted first, so the finished message and
                    // the throwable go to the logger as two arguments.
                    LOGGER.warn(String.format("%s %s %s", context.tag, message, context.suffix), throwable);
                }
                break;
            case Log.ERROR:
                if (throwable == null) {
                    LOGGER.error("%s %s %s", context.tag, message, context.suffix);
                } else {
                    LOGGER.error(String.format("%s %s %s", context.tag, message, context.suffix), throwable);
                }
                break;
            default:
                break;
        }
    }

    public static void verbose(String tag, String format, Object... args) {
        printLog(Log.VERBOSE, null, tag, format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        printLog(Log.DEBUG, null, tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        printLog(Log.INFO, null, tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        printLog(Log.WARN, null, tag, format, args);
    }

    public static void warn(String tag, Throwable throwable) {
        printLog(Log.WARN, throwable, tag, null);
    }

    public static void warn(Throwable throwable) {
        printLog(Log.WARN, throwable, null, null);
    }

    public static void error(String tag, String format, Object... args) {
        printLog(Log.ERROR, null, tag, format, args);
    }

    public static void error(String tag, Throwable throwable) {
        printLog(Log.ERROR, throwable, tag, null);
    }

    public static void error(Throwable throwable) {
        printLog(Log.ERROR, throwable, null, null);
    }
}
