package unnamed;

/** Integer resources of the meeting views. */
public final class pyi {
    public static final int b = R.integer.wm_meeting_element_anim_duration;

    private pyi() {
    }
}
