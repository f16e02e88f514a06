package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch that changes only when told (setChecked, toggle): a click goes to its click
 * listener, which decides. Green when on, grey when off.
 */
public class CommonSwitchView extends View implements Checkable {
    private boolean checked;

    public CommonSwitchView(Context context) {
        this(context, null);
    }

    public CommonSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumWidth((int) (48 * getResources().getDisplayMetrics().density));
        setMinimumHeight((int) (28 * getResources().getDisplayMetrics().density));
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void refresh() {
        setBackgroundColor(checked ? Color.rgb(0x07, 0xC1, 0x60) : Color.rgb(0xC4, 0xC5, 0xC9));
    }
}
