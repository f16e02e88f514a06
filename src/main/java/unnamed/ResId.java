package unnamed;

/** View ids of the tag screens. */
public final class ResId {
    public static final int color_view = R.id.color_view;
    public static final int mask = R.id.mask;

    private ResId() {
    }
}
