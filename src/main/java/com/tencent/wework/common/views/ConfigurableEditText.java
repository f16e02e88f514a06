package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text field. */
public class ConfigurableEditText extends AppCompatEditText {
    public ConfigurableEditText(Context context) {
        super(context);
    }

    public ConfigurableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
