package unnamed;

/** Whether failed foundation checks (Check) throw instead of only being logged. */
public final class CheckMode {
    public static boolean strict;

    private CheckMode() {
    }
}
