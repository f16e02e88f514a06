package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's activities, oldest first, as weak references. SuperActivity adds itself on create and
 * removes itself on destroy; {@code activities} stays null until {@link #init()} runs.
 */
public final class ActivityStack {
    public static List<WeakReference<Activity>> activities;

    private ActivityStack() {
    }

    public static synchronized void init() {
        if (activities == null) {
            activities = new ArrayList<>();
        }
    }

    public static synchronized void push(Activity activity) {
        init();
        activities.add(new WeakReference<>(activity));
    }

    /** Drops the activity and every cleared reference. */
    public static synchronized void remove(Activity activity) {
        if (activities == null) {
            return;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    /** The newest activity that is still alive and not finishing, or null. */
    public static synchronized Activity top() {
        if (activities == null) {
            return null;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }
}
