/*
 * Lays out a horizontal row of 24 dp avatars. The row is rebuilt from scratch on each setHeaders
 * call and capped at maxCount.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of avatars, at most maxCount of them. */
public class ArrayPhotoView extends LinearLayout {
    /**
     * No cap by default. A new value takes effect only on the next setHeaders call.
     */
    private int maxCount = Integer.MAX_VALUE;

    public ArrayPhotoView(Context context) {
        this(context, null);
    }

    public ArrayPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /** Shows one avatar per url, up to maxCount; null shows none. */
    public void setHeaders(String[] urls) {
        // Clears the previous avatars so repeated calls replace them rather than append.
        removeAllViews();
        // 24 dp in pixels, truncated: at density 2.75 that is 66.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; urls != null && i < urls.length && i < maxCount; i++) {
            PhotoImageView photo = new PhotoImageView(getContext());
            photo.setContact(urls[i]);
            addView(photo, new LayoutParams(size, size));
        }
    }
}
