/*
 * Dims the image to half opacity whenever it is pressed or disabled, recomputing the alpha on
 * every drawable state change, such as a press, a release or an enable toggle.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image button that dims while pressed or disabled. */
public class AlphaImageView extends AppCompatImageView {
    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(!isEnabled() || isPressed() ? 0.5f : 1f);
    }
}
