package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A grid that, when expanded, is as tall as all its rows, so it can sit inside a scrolling page. */
public class GroupSettingGridView extends GridView {
    private boolean expanded;

    public GroupSettingGridView(Context context) {
        super(context);
    }

    public GroupSettingGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
