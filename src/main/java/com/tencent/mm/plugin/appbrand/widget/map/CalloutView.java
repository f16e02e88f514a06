/*
 * A vertical, centred LinearLayout holding one TextView title, used as a map callout drawn over a
 * CalloutDrawable. The text setters forward to the title. setBackgroundBg builds a new drawable on
 * each call and pads the layout by the border width so the title sits inside the border. reset
 * restores the defaults: empty text, size 12, black text on a black background, no padding,
 * centred and no border.
 */
package com.tencent.mm.plugin.appbrand.widget.map;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalloutView extends LinearLayout {

    public static final String DEFAULT_TITLE_TEXT_ALIGN = "center";
    public static final int DEFAULT_TITLE_SIZE = 12;
    public static final int DEFAULT_TITLE_COLOR = Color.parseColor("#000000");
    public static final int DEFAULT_BG_COLOR = Color.parseColor("#000000");
    public static final int DEFAULT_PADDING = 0;
    public static final int DEFAULT_BORDER_RADIUS = 0;

    private TextView title;

    public CalloutView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // The callout sizes itself to its title.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);

        // title
        title = new TextView(context);
        // The title wraps its text, so the layout's CENTER gravity decides where it sits.
        ViewGroup.LayoutParams titleLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(titleLp);
        addView(title);
    }

    /**
     * Passes a border width of 0, which also clears the padding that setBackgroundBg added
     * earlier.
     */
    public void reset() {
        setText("");
        setTextSize(DEFAULT_TITLE_SIZE);
        setTextColor(DEFAULT_TITLE_COLOR);
        setTitlePadding(DEFAULT_PADDING);
        setGravity(DEFAULT_TITLE_TEXT_ALIGN);
        setBackgroundBg(DEFAULT_BORDER_RADIUS, 0, DEFAULT_BG_COLOR, DEFAULT_BG_COLOR);
    }

    /**
     * Arguments run radius, border width, border colour, fill colour. The layout padding equals
     * borderWidth on all four sides. The drawable also insets its rect by its triangle size, which
     * this padding does not include.
     */
    public void setBackgroundBg(int borderRadius, int borderWidth, int borderColor, int bgColor) {
        adjustPadding(borderWidth);
        CalloutDrawable drawable = new CalloutDrawable();
        drawable.setCornerRadius(borderRadius);
        drawable.setColor(bgColor);
        drawable.setStroke(borderWidth, borderColor);
        this.setBackgroundDrawable(drawable);
    }

    public void setText(String s) {
        title.setText(s);
    }

    public void setTextColor(int color) {
        title.setTextColor(color);
    }

    public void setTextSize(int size) {
        // TextView interprets this int size as scaled pixels.
        title.setTextSize(size);
    }

    /**
     * Changes only the title's gravity; the layout's own centring from init is left as is. Null
     * and any value other than "left" or "right" centre the text, and matching is case-sensitive,
     * so "Left" centres.
     */
    public void setGravity(String textAlign) {
        if (textAlign == null) {
            title.setGravity(Gravity.CENTER);
        } else if (textAlign.equals("left")) {
            title.setGravity(Gravity.LEFT);
        } else if (textAlign.equals("right")) {
            title.setGravity(Gravity.RIGHT);
        } else if (textAlign.equals("center")) {
            title.setGravity(Gravity.CENTER);
        } else {
            title.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Pads inside the title, around its text, unlike adjustPadding, which pads the whole callout.
     */
    public void setTitlePadding(int size) {
        title.setPadding(size, size, size, size);
    }

    private void adjustPadding(int size) {
        setPadding(size, size, size, size);
    }
}
