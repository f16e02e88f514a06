package com.tencent.xcast;

/*
 * Stand-in for the xcast engine's single-video GL view (the video engine is not rebuilt): a
 * plain black view where a shared screen would be drawn.
 */

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class GLSingleVideoView extends View {
    public GLSingleVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
