package unnamed;

/** Drawable resources under the names their callers use. */
public final class Drawables {
    public static final int notificationIcon = R.drawable.notification_icon;
    public static final int addMeCardImage = R.drawable.add_me_card_image;
    public static final int advanceFuncRightIcon = R.drawable.advance_func_right_icon;

    private Drawables() {
    }
}
