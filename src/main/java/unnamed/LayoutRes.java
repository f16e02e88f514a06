package unnamed;

/** Layout resources of the home-school views and the demo cell. */
public final class LayoutRes {
    public static final int home_school_application_item = R.layout.home_school_application_item;
    public static final int demo_cell = R.layout.demo_cell;

    private LayoutRes() {
    }
}
