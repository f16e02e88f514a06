package unnamed;

import android.view.View;

/** Shared parts of the app's web views. */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    /** Told each scroll of a web view. */
    public interface OnScrollChangeListener {
        void onScrollChange(View view, int l, int t, int oldl, int oldt);
    }
}
