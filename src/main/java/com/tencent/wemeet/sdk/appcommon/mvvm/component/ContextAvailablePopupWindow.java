package com.tencent.wemeet.sdk.appcommon.mvvm.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/** A popup window that tells the context it was made with. */
public class ContextAvailablePopupWindow extends PopupWindow {
    private final Context context;

    public ContextAvailablePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
