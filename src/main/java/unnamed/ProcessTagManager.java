package unnamed;

/** A short tag for the current process ("M" main, "Push" others), put before each log line. */
public final class ProcessTagManager {
    private static volatile String tag = "";

    private ProcessTagManager() {
    }

    public static void setTag(String processTag) {
        tag = processTag == null ? "" : processTag;
    }

    public static String getTag() {
        return tag;
    }
}
