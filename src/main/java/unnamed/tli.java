package unnamed;

/** Colour resources of the meeting views. */
public final class tli {
    public static final int P = R.color.wm_avatar_border;

    private tli() {
    }
}
