package unnamed;

/** Colours of the admin cells. */
public final class Colors {
    public static final int cellBackground = R.color.mt_cell_background;
    public static final int rightIconTint = R.color.mt_right_icon_tint;

    private Colors() {
    }
}
