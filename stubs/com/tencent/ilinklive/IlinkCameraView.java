// Stand-in for the iLink live SDK (com.tencent.ilinklive), which is not available: the view the SDK
// renders the camera preview into.
package com.tencent.ilinklive;

import android.content.Context;
import android.view.SurfaceView;

public class IlinkCameraView extends SurfaceView {

    public IlinkCameraView(Context context) {
        super(context);
    }
}
