package unnamed;

import android.content.Context;

/** The process's base context, set by the application delegate while it attaches. */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
