package android.support.view;

/*
 * Stand-in for the old support library's ViewPager under the name the shared-document page uses:
 * the AndroidX ViewPager, which is that same class moved.
 */

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
