/*
 * Builds a vertical stack with a horizontal row on top and a divider below. The row holds the
 * title and a "›" text that serves as the arrow. The icon type is stored apart from the arrow's
 * visibility, so getRightIconType returns whatever value was last set.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a title on the left, a right icon (0 none, 1 arrow) and a divider below.
 */
public class CommonItemView extends LinearLayout {
    public static final int RIGHT_ICON_NONE = 0;
    public static final int RIGHT_ICON_ARROW = 1;

    private final TextView titleView;
    private final TextView rightIconView;
    private final View dividerView;
    private int rightIconType = RIGHT_ICON_NONE;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        // A width of 0 with weight 1 gives the title all the width the arrow does not use, which
        // keeps the arrow at the right edge.
        row.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightIconView = new TextView(context);
        rightIconView.setText("›");
        rightIconView.setVisibility(GONE);
        row.addView(rightIconView);
        addView(row);
        dividerView = new View(context);
        dividerView.setBackgroundColor(0xFFE5E5E5);
        // The height of 1 is in pixels, not dp, so the divider stays one pixel thick at every
        // screen density.
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setRightIconType(int type) {
        rightIconType = type;
        // Every type except 1 hides the arrow, for example 0 or 5. The raw value is still stored
        // as given.
        rightIconView.setVisibility(type == RIGHT_ICON_ARROW ? VISIBLE : GONE);
    }

    public int getRightIconType() {
        return rightIconType;
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }
}
