package unnamed;

/** String resources of the mini-program menus under the names their callers use. */
public final class AppBrandStrings {
    public static final int strPluginAppbrandOpenDesc = R.string.plugin_appbrand_open_desc;
    public static final int strPluginAppbrandSendMsgDesc = R.string.plugin_appbrand_send_msg_desc;

    private AppBrandStrings() {
    }
}
