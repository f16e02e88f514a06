package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens the sign-in: the app's start screen, told to ask for the account. */
public final class LoginLauncher {
    public static final String EXTRA_NEED_LOGIN = "need_login";
    private static final LoginLauncher INSTANCE = new LoginLauncher();

    public static LoginLauncher get() {
        return INSTANCE;
    }

    public void startLoginActivity_WeworkUtil(Activity activity, boolean fromOtherApp) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent.putExtra(EXTRA_NEED_LOGIN, true).putExtra("from_other_app", fromOtherApp));
        }
    }

    /** The same from any context: the start screen opens as a new task. */
    public void startLoginActivity_WeworkUtil(Context context, boolean fromOtherApp) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_NEED_LOGIN, true).putExtra("from_other_app", fromOtherApp));
        }
    }
}
