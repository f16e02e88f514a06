package unnamed;

/** Layouts of the tag screens. */
public final class ResLayout {
    public static final int tag_color_select_view = R.layout.tag_color_select_view;

    private ResLayout() {
    }
}
