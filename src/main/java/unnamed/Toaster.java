/*
 * Every overload ends in show(CharSequence, int). That method drops null or empty text, maps the
 * duration to a Toast length, and shows the toast at once on the main thread or posts it to a
 * main-looper handler from any other thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;

/**
 * Shows toasts from any thread. The duration is Toast.LENGTH_SHORT (0), Toast.LENGTH_LONG (1) or
 * a time in milliseconds; two seconds or more shows a long toast.
 */
public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    /**
     * For example, 1 or 3000 give LENGTH_LONG, while 0, 500 or 1999 give LENGTH_SHORT.
     */
    private static int length(int duration) {
        return duration == Toast.LENGTH_LONG || duration >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    public static void show(final CharSequence text, final int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable r = () -> Toast.makeText(WwUtil.context, text, length(duration)).show();
        // On the main thread the toast is shown before show returns. Other threads must post,
        // because a toast needs the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId, int duration) {
        // The resource is resolved on the calling thread, and an empty string shows nothing.
        show(WwUtil.getString(resId), duration);
    }

    public static void showText(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showText(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToast(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showToastRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showResource(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    /** Shown in debug builds only. */
    public static void showDebug(CharSequence text) {
        // Either flag is enough: the library build's DEBUG or the runtime isDebug.
        if (BuildConfig.DEBUG || WwUtil.isDebug) {
            show(text, Toast.LENGTH_SHORT);
        }
    }
}
