/*
 * Gathers the home-school application item's view ids as static constants taken from R.
 */
package unnamed;

/** View ids of the home-school application item. */
public final class IdRes {
    public static final int title_item = R.id.title_item;
    public static final int app_grid = R.id.app_grid;
    public static final int icon = R.id.icon;
    public static final int top_divider = R.id.top_divider;
    public static final int bottom_divider = R.id.bottom_divider;

    /**
     * Private, so no instances are made.
     */
    private IdRes() {
    }
}
