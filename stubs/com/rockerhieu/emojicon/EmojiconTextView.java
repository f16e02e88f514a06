package com.rockerhieu.emojicon;

/*
 * Stand-in for the emojicon library's text view (not in the package registry): a TextView; the
 * platform draws emoji itself.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
