package unnamed;

/** The app log under the names the shell's web and settings code uses; it writes through Logger3. */
public final class Logger2 {
    private Logger2() {
    }

    public static void i(String tag, Object... args) {
        Logger3.info(tag, args);
    }

    public static void info(String tag, Object... args) {
        Logger3.info(tag, args);
    }

    public static void log(String tag, Object... args) {
        Logger3.info(tag, args);
    }

    public static void warn(String tag, Object... args) {
        Logger3.warn(tag, args);
    }

    public static void e(String tag, Object... args) {
        Logger3.error(tag, args);
    }

    public static void error(String tag, Object... args) {
        Logger3.error(tag, args);
    }

    public static void logError(String tag, Object... args) {
        Logger3.error(tag, args);
    }
}
