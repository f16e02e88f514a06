package unnamed;

/** Installs the patch handling for the delegate that TinkerManager holds. */
public final class TinkerInitializer {
    private TinkerInitializer() {
    }

    public static void init() {
        TinkerManager.getInstance().install();
    }
}
