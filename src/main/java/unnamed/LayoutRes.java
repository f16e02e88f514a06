package unnamed;

/** Layout resources of the home-school views. */
public final class LayoutRes {
    public static final int home_school_application_item = R.layout.home_school_application_item;

    private LayoutRes() {
    }
}
