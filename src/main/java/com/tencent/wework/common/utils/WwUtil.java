/*
 * Holds process-wide static state: the application context under several alias fields, process and
 * version info, server feature switches and one shared topic event center. Startup must set
 * context, and optionally application and mainProcessName, before calling init(), because init
 * derives the aliases and the main-process flag from them. Most resource, size and device helpers
 * here dereference context directly. Many methods are aliases that forward to one implementation,
 * such as sizeOf, getString or register.
 */
package com.tencent.wework.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityStack;
import unnamed.MeetingEvent;
import unnamed.TpfEventListener;

/**
 * Process-wide context, resources, sizes, flags and the topic event center. WwApplicationLike
 * fills the context and process names, then calls {@link #init()}.
 */
public final class WwUtil {
    /**
     * The context most helpers read. It is null until startup sets it, and calls made before then
     * throw NullPointerException.
     */
    public static Context context;
    public static Application application;
    /** The same application context under the names its callers use; set by {@link #init()}. */
    public static Context appContext;
    public static Context APPLICATION_CONTEXT;
    public static Context applicationContext;
    public static Context sAppContext;
    public static Context h;
    public static Context pluginTarget;

    /**
     * Name of the main process; init() falls back to the package name while it is still null.
     */
    public static String mainProcessName;
    public static String pushProcessName;
    public static String wxaProcessName;
    /**
     * Set by init(): true when this process's name equals mainProcessName or cannot be found.
     */
    public static boolean isMainProcess;
    /** Same as isMainProcess. */
    public static boolean j;
    public static boolean isDebug;
    /**
     * Read by versionPart and formatUrl. It starts empty, so both work before it is set.
     */
    public static String versionName = "";
    public static int versionCode;
    public static boolean enableLogcat;
    /** Silences the debug checks of Check when set (unit-test runs). */
    public static boolean K0;
    /** True for the local (private deployment) app type. */
    public static boolean appTypeFlag;
    public static boolean blockMonitorEnabled;

    /** Server-given switches; false until login configuration sets them. */
    public static final Features c = new Features();
    /**
     * Two more names for the same Features object, so all three see the same switches.
     */
    public static final Features instance = c;
    public static final Features Companion = c;

    /**
     * One event center for the whole process; each getter in the topic events section returns it.
     */
    private static final EventCenter EVENT_CENTER = new EventCenter();
    private static Object appliedParams;

    private WwUtil() {
    }

    /**
     * The fields are volatile, so a value written on one thread is seen by readers on any other
     * thread without locking.
     */
    public static final class Features {
        public volatile boolean cloudService;
        public volatile boolean needChangePassword;
        public volatile boolean searchArchEnabled;
        public volatile boolean caLoginSupported;
        public volatile boolean unitMode;
        /**
         * Starts as an empty string, so getServerVersion does not return null before it is set.
         */
        public volatile String serverVersion = "";

        /** Whether the corp's cloud service is open. */
        public boolean i0() {
            return cloudService;
        }

        public boolean needChangePassword() {
            return needChangePassword;
        }

        public boolean isSearchArchEnabled() {
            return searchArchEnabled;
        }
    }

    /** Fills the context aliases and works out whether this is the main process. */
    public static void init() {
        // Prefers the Application object, then the context's application context, then context
        // itself, so the aliases are null only when both fields are null.
        Context app = application;
        if (app == null && context != null) {
            app = context.getApplicationContext();
        }
        if (app == null) {
            app = context;
        }
        // A chained assignment gives all six aliases the same object.
        appContext = APPLICATION_CONTEXT = applicationContext = sAppContext = h = pluginTarget = app;
        if (mainProcessName == null && context != null) {
            mainProcessName = context.getPackageName();
        }
        // With main name pkg, a process named pkg:push gives false. A null name, when the lookup
        // failed, counts as the main process.
        String name = getProcessName(context);
        isMainProcess = j = name == null || name.equals(mainProcessName);
        ActivityStack.init();
    }

    public static String getProcessName(Context ctx) {
        // API 28 added Application.getProcessName, which needs no context. Older releases scan the
        // running processes for this pid and return null if the list is unavailable or has no
        // match.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        if (ctx == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    // ---- resources ----

    public static String getString(int resId, Object... args) {
        // Without arguments the resource is returned unformatted, so a literal % in it is not
        // parsed as a format specifier.
        return args == null || args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getFormatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static int getColor(int resId) {
        // Theme-dependent colors resolve against the application context's theme, not an
        // activity's.
        return context.getResources().getColor(resId, context.getTheme());
    }

    public static int getAttrColor(Context ctx, int attr) {
        // Reads the attribute from ctx's theme and gives 0 when it is missing or not a color. The
        // TypedArray is recycled in finally even if getColor throws.
        TypedArray a = ctx.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static Drawable getDrawable(int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    public static int getDimensionPixelSize(int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int getDimension(int resId) {
        // Truncates the float dimension, unlike getDimensionPixelSize, which rounds and keeps a
        // non-zero size at least 1 px.
        return (int) context.getResources().getDimension(resId);
    }

    public static float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dp) {
        // Rounds to the nearest pixel for positive dp: 1.5 dp at density 3 is 4.5 + 0.5 = 5.0,
        // which gives 5.
        return (int) (dp * getDensity() + 0.5f);
    }

    public static float dpToPx(float dp) {
        // An unrounded float, equal to dp * density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int sp2px(float sp) {
        // Scales by the user's font scale as well as density, then rounds like dip2px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        // Looks up the framework's status_bar_height dimen by name and gives 0 if the platform has
        // none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isDarkMode() {
        // Masks out the night bits of uiMode; an unset night mode counts as not dark.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String getMetaData(String key, String defValue) {
        try {
            // Reads a meta-data string from the app's manifest. A missing bundle, a missing key or
            // a non-string value all give defValue.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            String value = data == null ? null : data.getString(key);
            return value == null ? defValue : value;
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
    }

    // ---- sizes and emptiness of lists, arrays, maps and text ----

    /** Size of a collection, map, array or text; 0 for null. */
    public static int sizeOf(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).size();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).size();
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length();
        }
        // Array.getLength also handles primitive arrays: a byte[] of 16 gives 16.
        if (o.getClass().isArray()) {
            return Array.getLength(o);
        }
        // Any other non-null object counts as size 1, so isEmpty is false for it.
        return 1;
    }

    public static int getSize(Object o) {
        return sizeOf(o);
    }

    public static int arraySize(Object o) {
        return sizeOf(o);
    }

    public static int arrayLength(Object o) {
        return sizeOf(o);
    }

    public static int t1(Object o) {
        return sizeOf(o);
    }

    public static boolean isEmpty(Object o) {
        // Null, empty collections and maps, empty text and zero-length arrays all count as empty.
        return sizeOf(o) == 0;
    }

    public static boolean isListEmpty(Object o) {
        return isEmpty(o);
    }

    public static boolean isArrayEmpty(Object o) {
        return isEmpty(o);
    }

    public static boolean isEmptyArray(Object o) {
        return isEmpty(o);
    }

    public static boolean isCollectionEmpty(Object o) {
        return isEmpty(o);
    }

    public static boolean isEmptyCollection(Object o) {
        return isEmpty(o);
    }

    public static boolean isNullOrEmpty(Object o) {
        return isEmpty(o);
    }

    public static boolean isTextEmpty(Object o) {
        return isEmpty(o);
    }

    public static boolean isBytesEmpty(Object o) {
        return isEmpty(o);
    }

    public static boolean hasFlag(long value, long flag) {
        // True only when every bit of flag is set. Value 0b101 with flag 0b100 is true, and with
        // flag 0b110 it is false; flag 0 is always true.
        return (value & flag) == flag;
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object o) {
        // Unchecked: a wrong type fails with ClassCastException where the result is used, not
        // here.
        return (T) o;
    }

    public static String toLogString(Object o) {
        // Null gives the text "null".
        return String.valueOf(o);
    }

    /** Length and the head of the bytes, base64, for logs. */
    public static String bytesToLogString(byte[] data) {
        if (data == null) {
            return "null";
        }
        // Encodes at most the first 64 bytes, so a 100-byte array logs len=100 followed by 88
        // base64 characters.
        int n = Math.min(data.length, 64);
        return "len=" + data.length + " " + Base64.encodeToString(data, 0, n, Base64.NO_WRAP);
    }

    // ---- navigation and input ----

    public static Activity getTopActivity() {
        return ActivityStack.top();
    }

    public static void startActivity(Context ctx, Intent intent) {
        if (intent == null) {
            return;
        }
        // Falls back to the application context when ctx is null.
        Context c0 = ctx != null ? ctx : context;
        if (!(c0 instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c0.startActivity(intent);
    }

    /** Starts from the top activity, or from the application in a new task. */
    public static void startActivity(Intent intent) {
        // When no top activity is returned, the overload above uses the application context.
        startActivity(getTopActivity(), intent);
    }

    public static void startActivityForResult(Activity activity, int requestCode, Intent intent) {
        // The argument order differs from Activity.startActivityForResult: requestCode comes
        // before intent here.
        activity.startActivityForResult(intent, requestCode);
    }

    /** Keeps the launch parameters for the screen that is started next. */
    public static void applyParams(Object params) {
        appliedParams = params;
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideActivitySoftInput(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            // The decor view supplies the window token, so no particular focused field is needed.
            hideSoftInput(activity.getWindow().getDecorView());
        }
    }

    /** Puts the cursor after the text. */
    public static void initEditText(EditText editText) {
        if (editText != null && editText.getText() != null) {
            // Selecting at the text's length puts the cursor at the end with no range selected.
            editText.setSelection(editText.getText().length());
        }
    }

    public static void copyToClipboard(String label, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Replaces the current primary clip.
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // ---- device and version ----

    public static String getImei() {
        // Settings.Secure.ANDROID_ID, with an empty string in place of null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemName() {
        return "Android";
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The primary ABI, e.g. arm64-v8a. */
    public static String getLibDirName() {
        // Falls back to armeabi-v7a if the device lists no ABI.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "armeabi-v7a";
    }

    public static int getClientVersion() {
        return versionCode;
    }

    private static int versionPart(int index) {
        // Splits on dots and parses the indexed part: for 4.1.20, index 1 gives 1. A missing part,
        // a non-numeric part or an empty versionName gives 0.
        String[] parts = (versionName == null ? "" : versionName).split("\\.");
        try {
            return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getMainVersion() {
        return versionPart(0);
    }

    public static int getSubVersion() {
        return versionPart(1);
    }

    public static String getServerVersion() {
        return c.serverVersion;
    }

    public static boolean isCaLoginSupported() {
        return c.caLoginSupported;
    }

    public static boolean isUnitMode() {
        return c.unitMode;
    }

    /** Appends the app's query parameters (platform and version) to a url. */
    public static String formatUrl(String url) {
        // Null and empty urls are returned unchanged.
        if (url == null || url.isEmpty()) {
            return url;
        }
        // A url that already holds ? gets & so its query is kept: /a?b=1 becomes
        // /a?b=1&platform=android&version= followed by versionName.
        String sep = url.contains("?") ? "&" : "?";
        return url + sep + "platform=android&version=" + versionName;
    }

    // ---- topic events ----

    public static EventCenter getEventCenter() {
        return EVENT_CENTER;
    }

    public static EventCenter getTpfDispatcher() {
        return EVENT_CENTER;
    }

    public static EventCenter getEventRegistry() {
        return EVENT_CENTER;
    }

    public static EventCenter getTopicEventCenter() {
        return EVENT_CENTER;
    }

    public static EventCenter getEventBus() {
        return EVENT_CENTER;
    }

    public static EventCenter getNotificationCenter() {
        return EVENT_CENTER;
    }

    /** Posts a MeetingEvent on its own topic. */
    public static void dispatchEvent(MeetingEvent event) {
        // Unpacks the event so it takes the same path as a five-argument post.
        EVENT_CENTER.post(event.topic, event.msgCode, event.arg1, event.arg2, event.obj);
    }

    /**
     * Listeners by topic. A post reaches each listener of the topic on the main thread, as a
     * MeetingEvent when the listener uses the new mode, else through the five-argument callback.
     */
    public static final class EventCenter {
        /**
         * Map changes are guarded by the map's own monitor. Each topic's list is copy-on-write,
         * and lists emptied by unregister stay in the map.
         */
        private final Map<String, CopyOnWriteArrayList<TpfEventListener>> listeners = new HashMap<>();
        /**
         * Bound to the main looper, so deliveries from other threads run on the UI thread.
         */
        private final Handler main = new Handler(Looper.getMainLooper());

        public void register(TpfEventListener listener, String[] topics) {
            if (listener == null || topics == null) {
                return;
            }
            synchronized (listeners) {
                for (String topic : topics) {
                    CopyOnWriteArrayList<TpfEventListener> list = listeners.get(topic);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        listeners.put(topic, list);
                    }
                    // addIfAbsent keeps one entry per listener per topic, so registering twice
                    // does not deliver twice.
                    list.addIfAbsent(listener);
                }
            }
        }

        public void unregister(TpfEventListener listener, String[] topics) {
            if (listener == null || topics == null) {
                return;
            }
            synchronized (listeners) {
                for (String topic : topics) {
                    CopyOnWriteArrayList<TpfEventListener> list = listeners.get(topic);
                    if (list != null) {
                        // Removes by equals; a listener that is not registered for the topic is
                        // ignored.
                        list.remove(listener);
                    }
                }
            }
        }

        public void subscribe(TpfEventListener listener, String[] topics) {
            register(listener, topics);
        }

        public void addObserver(TpfEventListener listener, String[] topics) {
            register(listener, topics);
        }

        public void addListener(TpfEventListener listener, String[] topics) {
            register(listener, topics);
        }

        public void unsubscribe(TpfEventListener listener, String[] topics) {
            unregister(listener, topics);
        }

        public void removeObserver(TpfEventListener listener, String[] topics) {
            unregister(listener, topics);
        }

        public void removeObserver(String[] topics, TpfEventListener listener) {
            unregister(listener, topics);
        }

        public void removeListener(TpfEventListener listener, String[] topics) {
            unregister(listener, topics);
        }

        public void post(final String topic, final int msgCode, final int arg1, final int arg2, final Object obj) {
            List<TpfEventListener> targets;
            synchronized (listeners) {
                CopyOnWriteArrayList<TpfEventListener> list = listeners.get(topic);
                // Snapshots the listeners under the lock and delivers outside it, so a listener
                // can register or unregister during delivery. Listeners removed after the snapshot
                // still receive this event.
                targets = list == null ? null : new ArrayList<>(list);
            }
            // With no listeners, returns before building the runnable or posting anything.
            if (targets == null || targets.isEmpty()) {
                return;
            }
            final List<TpfEventListener> receivers = targets;
            Runnable deliver = () -> {
                for (TpfEventListener l : receivers) {
                    // Each listener picks its callback. New-mode listeners each get a fresh
                    // MeetingEvent; the others get the five raw values.
                    if (l.useNewMode()) {
                        l.onTPFEvent(new MeetingEvent(topic, msgCode, arg1, arg2, obj));
                    } else {
                        l.onTPFEvent(topic, msgCode, arg1, arg2, obj);
                    }
                }
            };
            // On the main thread delivery is synchronous, and post returns after every listener
            // has run. On other threads it is queued, and post returns at once.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver.run();
            } else {
                main.post(deliver);
            }
        }

        public void sendMessage(String topic, int msgCode, int arg1, int arg2, Object obj) {
            post(topic, msgCode, arg1, arg2, obj);
        }

        public void publishEvent(String topic, int msgCode, int arg1, int arg2, Object obj) {
            post(topic, msgCode, arg1, arg2, obj);
        }
    }
}
