package unnamed;

/**
 * Whether a start falls back to the old launch model once the new one has recorded an error.
 * On unless the global launch switch KEY_LAUNCH_FALLBACK_ENABLED turns it off.
 */
public final class LaunchFallbackSwitch {
    public static final String KEY = "KEY_LAUNCH_FALLBACK_ENABLED";

    private LaunchFallbackSwitch() {
    }

    public static boolean isEnabled() {
        return LaunchConfigStore.instance.get(KEY, true, true);
    }
}
