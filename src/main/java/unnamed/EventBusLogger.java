/*
 * Writes EventBus log messages and throwables to logcat under the tag EventBus, mapping
 * java.util.logging levels onto Android priorities and dropping anything logged at Level.OFF.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

/**
 * Logger that prints EventBus messages to Android logcat.
 */
public final class EventBusLogger implements BusLogger {

    /**
     * True when android.util.Log can be loaded by name; a ClassNotFoundException makes it false.
     */
    public static final boolean ANDROID_LOG_PRESENT;

    static {
        boolean logPresent;
        try {
            Class.forName("android.util.Log");
            logPresent = true;
        } catch (ClassNotFoundException e) {
            logPresent = false;
        }
        ANDROID_LOG_PRESENT = logPresent;
    }

    /**
     * Thresholds run from low to high: FINER (400) falls below FINE (500) and gives VERBOSE,
     * CONFIG (700) gives DEBUG, INFO gives INFO, WARNING gives WARN, and SEVERE or above gives
     * ERROR.
     */
    public static int toAndroidPriority(Level level) {
        int value = level.intValue();
        if (value < Level.INFO.intValue()) {
            if (value < Level.FINE.intValue()) {
                return android.util.Log.VERBOSE;
            }
            return android.util.Log.DEBUG;
        } else if (value < Level.WARNING.intValue()) {
            return android.util.Log.INFO;
        } else if (value < Level.SEVERE.intValue()) {
            return android.util.Log.WARN;
        } else {
            return android.util.Log.ERROR;
        }
    }

    @Override
    public final void logThrowable(Level level, String msg, Throwable throwable) {
        // Without this check OFF, whose value is the highest, would be logged as ERROR.
        if (level == Level.OFF) return;
        Log.println(toAndroidPriority(level), "EventBus",
                StringBuilders.of(msg, "\n").append(Log.getStackTraceString(throwable)).toString());
    }

    @Override
    public final void logMessage(Level level, String msg) {
        if (level == Level.OFF) return;
        Log.println(toAndroidPriority(level), "EventBus", msg);
    }
}
