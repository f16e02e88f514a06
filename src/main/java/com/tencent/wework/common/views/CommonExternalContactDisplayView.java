/*
 * Lays out two text views side by side in one horizontal row: the first shows the name and the
 * second the corp. setText fills both in one call, and setRightTextColor changes the colour of the
 * corp view only.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A contact's name followed by its corp name, which is hidden when empty. */
public class CommonExternalContactDisplayView extends LinearLayout {
    private final TextView name;
    private final TextView corp;

    public CommonExternalContactDisplayView(Context context) {
        this(context, null);
    }

    public CommonExternalContactDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        name = new TextView(context);
        corp = new TextView(context);
        addView(name);
        addView(corp);
    }

    public void setText(CharSequence nameText, CharSequence corpText) {
        name.setText(nameText);
        // Only a non-empty corp gets the "@" prefix, so "Ops" shows as "@Ops". A null or empty
        // corp clears the text instead of leaving a lone "@".
        corp.setText(TextUtils.isEmpty(corpText) ? "" : "@" + corpText);
        corp.setVisibility(TextUtils.isEmpty(corpText) ? GONE : VISIBLE);
    }

    public void setRightTextColor(int color) {
        corp.setTextColor(color);
    }
}
