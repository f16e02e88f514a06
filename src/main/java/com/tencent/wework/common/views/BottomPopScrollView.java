package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout used as a container by the app's layouts. */
public class BottomPopScrollView extends FrameLayout {
    public BottomPopScrollView(Context context) {
        super(context);
    }

    public BottomPopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
