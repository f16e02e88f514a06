package unnamed;

/** Records how audio routing requests ended. */
public final class AudioStats {
    private AudioStats() {
    }

    public static void report(String action, String result) {
        Logger.info("AudioStats", action, result);
    }
}
