// Stand-in for the Youtu SDK kit camera preview: a SurfaceView clipped to a circle.
package com.tencent.youtu.sdkkit.uicommon;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CircleMaskSurfaceView extends SurfaceView {
    public CircleMaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
