package unnamed;

/** The debug switch that lets every web page call every JS API (debug preference "jsapi_all_allowed"). */
public final class JsApiSwitch {
    public static final String KEY = "jsapi_all_allowed";

    private JsApiSwitch() {
    }

    public static boolean isAllAllowed() {
        return ServiceInitializer.getInstance().getDebugPreferences().getBoolean(KEY);
    }
}
