package unnamed;

/** Styles of list cells. */
public final class StyleRes {
    public static final int button_default = R.style.button_default;

    private StyleRes() {
    }
}
