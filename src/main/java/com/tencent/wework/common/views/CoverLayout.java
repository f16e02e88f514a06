package com.tencent.wework.common.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A transparent layer laid over a view, at the same place and size, that takes no touches. */
public class CoverLayout extends FrameLayout {
    public CoverLayout(Context context) {
        super(context);
    }

    /** Puts a cover right above the view in its parent; null when the view has no parent. */
    public static CoverLayout attach(View view) {
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        CoverLayout cover = new CoverLayout(view.getContext());
        parent.addView(cover, parent.indexOfChild(view) + 1, view.getLayoutParams());
        return cover;
    }
}
