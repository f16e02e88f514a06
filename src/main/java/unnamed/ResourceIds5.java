package unnamed;

/** String resources of the SDK sign-in screen. */
public final class ResourceIds5 {
    public static final int meeting_disabled_tip = R.string.meeting_disabled_tip;
    public static final int sso_not_permit_tip = R.string.sso_not_permit_tip;

    private ResourceIds5() {
    }
}
