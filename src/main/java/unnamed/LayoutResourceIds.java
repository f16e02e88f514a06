package unnamed;

/** Layouts of the mail screens. */
public final class LayoutResourceIds {
    public static final int corp_init_loading_mail = R.layout.corp_init_loading_mail;

    private LayoutResourceIds() {
    }
}
