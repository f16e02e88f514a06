/*
 * Keeps ConfigurableTextView's constructors and changes only its opacity as its state changes.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

/** A text button that dims while pressed or disabled. */
public class WeWorkAlphaTextView extends ConfigurableTextView {
    public WeWorkAlphaTextView(Context context) {
        super(context);
    }

    public WeWorkAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable state change, so the alpha follows press and release without a
        // touch listener.
        setAlpha(!isEnabled() || isPressed() ? 0.5f : 1f);
    }
}
