package unnamed;

import android.content.Context;

/** Resource look-ups. */
public final class n34 {
    /** The colour of a colour resource, in the context's theme. */
    public static int c(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    private n34() {
    }
}
