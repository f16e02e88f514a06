/*
 * Bridges SurfaceHolder lifecycle callbacks to a BaseFragment's camera methods: creation opens the
 * camera, each size or format change starts preview, and destruction unregisters this callback and
 * closes the camera.
 */
package com.tencent.youtu.sdkkit.uicommon.sufaceHolder;

import android.view.SurfaceHolder;

import com.tencent.youtu.sdkkit.uicommon.fragment.BaseFragment;

public class YtCameraSurfaceHolder implements SurfaceHolder.Callback{
    private static final String TAG = YtCameraSurfaceHolder.class.getSimpleName();
    private BaseFragment mBaseFragment;
    private SurfaceHolder mHolder;
    public YtCameraSurfaceHolder(BaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mHolder = holder;
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder aSurfaceHolder, int format, int width, int height) {
        // Skips preview while the stored holder has no surface.
        if(mHolder.getSurface() == null) {
            return;
        }
        mBaseFragment.startPreview(aSurfaceHolder);
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this, later surfaces on the same holder send no callbacks here until
        // setSurfaceHolder registers again.
        holder.removeCallback(this);
        mBaseFragment.closeCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mBaseFragment.openCamera();
    }
}
