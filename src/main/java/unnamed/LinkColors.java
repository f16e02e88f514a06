package unnamed;

/** Colours of links in texts. */
public final class LinkColors {
    /** The background of a pressed link: the link blue, faint. */
    public static final int HIGHLIGHT_BG_COLOR = 0x33335883;

    private LinkColors() {
    }
}
