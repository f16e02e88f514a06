package com.tencent.wework.msg.views.floatwindow.floatwindow;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating icon that a minimised screen leaves over other apps. It keeps the icon inside the
 * screen when the orientation changes: on the right edge, half way down.
 */
public final class FloatWindowUtils {
    private static final FloatWindowUtils INSTANCE = new FloatWindowUtils();
    private static final float ICON_HEIGHT_SHARE = 0.5f;
    private View iconView;
    private WindowManager.LayoutParams iconParams;

    private FloatWindowUtils() {
    }

    public static FloatWindowUtils getInstance() {
        return INSTANCE;
    }

    public boolean isFloatIconShowing() {
        return iconView != null && iconView.isAttachedToWindow();
    }

    private DisplayMetrics metrics() {
        return iconView.getContext().getResources().getDisplayMetrics();
    }

    /** Back to the right edge, half way down. */
    public void resetIconPosition() {
        DisplayMetrics dm = metrics();
        iconParams.x = Math.max(0, dm.widthPixels - iconView.getWidth());
        iconParams.y = (int) (ICON_HEIGHT_SHARE * Math.max(0, dm.heightPixels - iconView.getHeight()));
    }

    public void updateIconLayout() {
        windowManager().updateViewLayout(iconView, iconParams);
    }

    /** Keeps the icon within the shorter landscape height. */
    public void adjustLandscape() {
        DisplayMetrics dm = metrics();
        iconParams.y = Math.min(iconParams.y, Math.max(0, dm.heightPixels - iconView.getHeight()));
    }

    public void refreshLandscape() {
        updateIconLayout();
    }

    public void adjustPortrait() {
        DisplayMetrics dm = metrics();
        iconParams.x = Math.max(0, dm.widthPixels - iconView.getWidth());
        updateIconLayout();
    }

    private WindowManager windowManager() {
        return (WindowManager) iconView.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
