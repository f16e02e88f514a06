/*
 * Exposes the R.color ids of the mail footer's background and text as constants.
 */
package unnamed;

/** Colours of the mail screens. */
public final class ColorResourceIds {
    public static final int footer_background = R.color.footer_background;
    public static final int footer_text_color = R.color.footer_text_color;

    private ColorResourceIds() {
    }
}
