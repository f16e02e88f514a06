package unnamed;

/** The app log under the names the feature code uses; it writes through Logger3. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, Object... args) {
        Logger3.debug(tag, args);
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

    public static void e(String tag, Object... args) {
        Logger3.error(tag, args);
    }

    public static void error(String tag, Object... args) {
        Logger3.error(tag, args);
    }
}
