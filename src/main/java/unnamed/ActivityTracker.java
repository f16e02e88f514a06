package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks the drawer screens that open apps: which screen class runs in which task, the
 * conversation each task belongs to, and the task resumed last. Activity counts come from
 * ActivityStack.
 */
public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    private final Map<Class<?>, Integer> taskOfClass = new ConcurrentHashMap<>();
    private final Map<Integer, Long> conversationOfTask = new ConcurrentHashMap<>();
    private volatile int resumedTaskId = -1;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    public void register(Class<?> cls, int taskId) {
        taskOfClass.put(cls, taskId);
    }

    public void removeActivity(Class<?> cls) {
        taskOfClass.remove(cls);
    }

    /** Drops the task the activity resumed in, if it is the last one resumed. */
    public void unregister(Activity activity) {
        if (activity != null && activity.getTaskId() == resumedTaskId) {
            resumedTaskId = -1;
        }
    }

    public void setConversation(int taskId, long conversationId) {
        conversationOfTask.put(taskId, conversationId);
    }

    public void clearTask(int taskId) {
        conversationOfTask.remove(taskId);
        taskOfClass.values().removeIf(t -> t == taskId);
    }

    public void onResumed(int taskId) {
        resumedTaskId = taskId;
    }

    /** The live activities of the app in the task. */
    public static int countActivities(Context context, int taskId) {
        int n = 0;
        if (ActivityStack.activities != null) {
            synchronized (ActivityStack.class) {
                for (WeakReference<Activity> ref : ActivityStack.activities) {
                    Activity a = ref.get();
                    if (a != null && !a.isFinishing() && a.getTaskId() == taskId) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    public Activity getTopActivity() {
        return ActivityStack.top();
    }

    /** The content view of the top activity, which screens opened from it scale up from. */
    public View getCurrentView() {
        Activity top = ActivityStack.top();
        return top == null ? null : top.findViewById(android.R.id.content);
    }
}
