package com.tencent.wework.common.views;

import android.content.Context;
import android.text.Editable;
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

    /** The text, never null (an empty field gives an empty text). */
    @Override
    @androidx.annotation.NonNull
    public Editable getText() {
        Editable text = super.getText();
        return text != null ? text : Editable.Factory.getInstance().newEditable("");
    }
}
