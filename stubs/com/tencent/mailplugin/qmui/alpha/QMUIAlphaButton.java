// Stand-in for the mail plug-in's copy of the QMUI widget library: a button that fades while
// pressed or disabled.
package com.tencent.mailplugin.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIAlphaButton extends Button {
    public QMUIAlphaButton(Context context) {
        super(context);
    }

    public QMUIAlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(!isEnabled() ? 0.5f : isPressed() ? 0.6f : 1f);
    }
}
