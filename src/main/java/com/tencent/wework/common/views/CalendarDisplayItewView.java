/*
 * Builds a horizontal form row in code, with a 48 dp minimum height. The title on the left comes
 * from the view's content description, and a right-aligned value text fills the rest of the width.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A form row: its title (android:contentDescription in the layout) and the value on the right. */
public class CalendarDisplayItewView extends LinearLayout {
    private final TextView title;
    private final TextView content;

    public CalendarDisplayItewView(Context context) {
        this(context, null);
    }

    public CalendarDisplayItewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        // Read once here, after super has applied android:contentDescription from attrs; a later
        // setContentDescription does not change the title.
        title.setText(getContentDescription());
        content = new TextView(context);
        content.setGravity(Gravity.END);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the value all the remaining space, so END gravity pushes its
        // text to the right edge.
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setContent(CharSequence text) {
        content.setText(text);
    }

    public CharSequence getContent() {
        return content.getText();
    }
}
