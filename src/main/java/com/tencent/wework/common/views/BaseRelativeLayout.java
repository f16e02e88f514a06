package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A plain RelativeLayout used as a container by the app's layouts. */
public class BaseRelativeLayout extends RelativeLayout {
    public BaseRelativeLayout(Context context) {
        super(context);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
