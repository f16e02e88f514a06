/*
 * Forwards each call to Logger3 unchanged under several aliases: the level overloads log and
 * println go to write, varargs log and info to info, v and verbose to verbose, d and debug to
 * debug, warn to warn, and both error and g to error.
 */
package unnamed;

/** The app log under the names the shell uses; it writes through Logger3. */
public final class AppLogger {
    private AppLogger() {
    }

    /** Logger3 keeps its defaults until the application's init call. */
    public static void init() {
    }

    public static void log(int level, String tag, String msg) {
        Logger3.write(level, tag, msg);
    }

    public static void println(int level, String tag, String msg) {
        Logger3.write(level, tag, msg);
    }

    /**
     * A call such as log(4, tag, msg) binds to the level overload above, since its first argument
     * is an int; only a String first argument reaches this one.
     */
    public static void log(String tag, Object... args) {
        Logger3.info(tag, args);
    }

    public static void info(String tag, Object... args) {
        Logger3.info(tag, args);
    }

    public static void verbose(String tag, Object... args) {
        Logger3.verbose(tag, args);
    }

    public static void v(String tag, Object... args) {
        Logger3.verbose(tag, args);
    }

    public static void debug(String tag, Object... args) {
        Logger3.debug(tag, args);
    }

    public static void d(String tag, Object... args) {
        Logger3.debug(tag, args);
    }

    public static void warn(String tag, Object... args) {
        Logger3.warn(tag, args);
    }

    public static void error(String tag, Object... args) {
        Logger3.error(tag, args);
    }

    public static void g(String tag, Object... args) {
        Logger3.error(tag, args);
    }
}
