package com.tencent.wework.common.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row telling how many users applied for an advanced function, their avatars and a chevron. */
public class AdvanceFuncItemView extends LinearLayout {
    private final TextView countText;
    private final ArrayPhotoView photos;
    private final ImageView rightIcon;

    public AdvanceFuncItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        countText = new TextView(context);
        photos = new ArrayPhotoView(context);
        rightIcon = new ImageView(context);
        addView(countText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(photos);
        addView(rightIcon);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    /** Shows or hides the count and avatars; marginStart (px) is kept before the chevron. */
    public void setApplyInfoVisible(boolean visible, int marginEnd) {
        countText.setVisibility(visible ? VISIBLE : GONE);
        photos.setVisibility(visible ? VISIBLE : GONE);
        photos.setPadding(0, 0, marginEnd, 0);
    }

    public void setApplyCount(long count) {
        countText.setText(String.valueOf(count));
    }

    public void setPhotoUrls(List<String> urls) {
        photos.setHeaders(urls.toArray(new String[0]));
    }

    public void setRightIconVisible(boolean visible) {
        rightIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}
