package unnamed;

import android.util.Log;

/**
 * The app log. Each call joins its arguments with spaces (a Throwable adds its stack trace) and
 * writes one line, after the process tag, at its level when the level is at or above the minimum
 * that init sets.
 */
public final class Logger3 {
    private static volatile int minLevel = Log.INFO;
    private static volatile boolean enabled = true;

    private Logger3() {
    }

    /**
     * @param debug   log from DEBUG up instead of from INFO up
     * @param verbose log VERBOSE as well (with debug)
     * @param enable  write the log at all
     * @param quiet   keep only warnings and errors
     */
    public static void init(boolean debug, boolean verbose, boolean enable, boolean quiet) {
        enabled = enable;
        minLevel = quiet ? Log.WARN : debug ? (verbose ? Log.VERBOSE : Log.DEBUG) : Log.INFO;
    }

    public static boolean isLoggable(int level) {
        return enabled && level >= minLevel;
    }

    public static String join(Object... args) {
        if (args == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object a : args) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            if (a instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) a));
            } else {
                sb.append(a);
            }
        }
        return sb.toString();
    }

    public static void write(int level, String tag, Object... args) {
        if (isLoggable(level)) {
            Log.println(level, tag == null ? "App" : tag, line(args));
        }
    }

    /** The joined arguments after the process tag that ProcessTagManager holds. */
    private static String line(Object... args) {
        String processTag = ProcessTagManager.getTag();
        return processTag.isEmpty() ? join(args) : "[" + processTag + "] " + join(args);
    }

    public static void verbose(String tag, Object... args) {
        write(Log.VERBOSE, tag, args);
    }

    public static void debug(String tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void info(String tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void i(String tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void log(String tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void logI(String tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void logN(String tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void logArgs(String tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    /** Info that is always written, whatever the minimum level. */
    public static void F(String tag, Object... args) {
        if (enabled) {
            Log.println(Log.INFO, tag, line(args));
        }
    }

    public static void warn(String tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public static void error(String tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void e(String tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void fatal(String tag, Object... args) {
        write(Log.ASSERT, tag, args);
    }
}
