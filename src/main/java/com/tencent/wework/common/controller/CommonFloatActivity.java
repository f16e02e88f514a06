/*
 * Builds a bottom sheet. initLayout inflates the subclass layout into a scroll container inside a
 * white rounded box, pins the box to the bottom of a half-transparent frame, and then calls the
 * placement hook and the corner hook. Each layout getter and each hook passes to the next one in
 * its chain, so a subclass may override any single link. The last link of each chain returns 0 or
 * does nothing. With layout 0 no sheet is built and SuperActivity's default applies.
 */
package com.tencent.wework.common.controller;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.tencent.wework.common.views.BottomPopScrollView;
import com.tencent.wework.uitest.RoundedLinearLayout;

/**
 * A sheet that rises from the bottom over a dimmed background. The subclass names its layout
 * (getLayoutId, getContentViewId or getLayoutResId), places the container for the orientation
 * (onLayoutSettingComplete, adjustContainer or applyContainerLayout) and rounds its corners
 * (applyContainerBottomCorners, applyCorners or applyCornerRadius). A tap outside the sheet
 * closes it when isCloseOnBackEnabled().
 */
public class CommonFloatActivity extends SuperActivity implements View.OnClickListener {

    public int getLayoutId() {
        return getContentViewId();
    }

    public int getContentViewId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        int layout = getLayoutId();
        // With 0 the superclass only returns the content view set so far, if there is one.
        if (layout == 0) {
            return super.initLayout(inflater);
        }
        FrameLayout root = new FrameLayout(this);
        // Alpha 0x80 over black gives the dimmed backdrop behind the sheet.
        root.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        RoundedLinearLayout corners = new RoundedLinearLayout(this);
        corners.setBackgroundColor(Color.WHITE);
        BottomPopScrollView container = new BottomPopScrollView(this);
        // attachToRoot is true, so the inflated views become children of the scroll container
        // itself.
        inflater.inflate(layout, container, true);
        corners.addView(container, new RoundedLinearLayout.LayoutParams(
                RoundedLinearLayout.LayoutParams.MATCH_PARENT, RoundedLinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(corners, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A tap on the frame outside the box closes the screen, but only when
        // isCloseOnBackEnabled.
        root.setOnClickListener(v -> {
            if (isCloseOnBackEnabled()) {
                finish();
            }
        });
        // The box takes its own clicks, so a tap inside the sheet never reaches the frame's
        // listener and so never closes the screen.
        corners.setClickable(true);
        setContentView(root);
        // True unless the device is in landscape, and forced to true by enableOrientationPortrait.
        // For example, landscape with the default false gives false.
        boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                || enableOrientationPortrait();
        // Runs after setContentView, so the hooks get the container already inside the window's
        // content.
        onLayoutSettingComplete(container, portrait);
        applyContainerBottomCorners(corners);
        return root;
    }

    public void onLayoutSettingComplete(BottomPopScrollView container, boolean isOrientationPortrait) {
        adjustContainer(container, isOrientationPortrait);
    }

    public void adjustContainer(BottomPopScrollView container, boolean isOrientationPortrait) {
        applyContainerLayout(container, isOrientationPortrait);
    }

    public void applyContainerLayout(BottomPopScrollView container, boolean isOrientationPortrait) {
    }

    public void applyContainerBottomCorners(RoundedLinearLayout container) {
        applyCorners(container);
    }

    public void applyCorners(RoundedLinearLayout container) {
        applyCornerRadius(container);
    }

    public void applyCornerRadius(RoundedLinearLayout container) {
    }

    /**
     * Returning true makes initLayout report portrait even in landscape.
     */
    public boolean enableOrientationPortrait() {
        return false;
    }

    public boolean isEnableAdjustNavigationBar() {
        return true;
    }

    public boolean isFloatEnabled() {
        return true;
    }

    /**
     * Follows isFloatEnabled, so overriding either one is enough.
     */
    public boolean isFloatingEnabled() {
        return isFloatEnabled();
    }

    public boolean isCloseOnBackEnabled() {
        return true;
    }

    /**
     * Swipe-to-finish follows supportFinishGesture, which is off by default.
     */
    public boolean isSwipeBackEnabled() {
        return supportFinishGesture();
    }

    public boolean supportFinishGesture() {
        return false;
    }

    /** The sheet's title bar (layout_title_bar): its confirm button (button4) submits the sheet. */
    public void setupTitleBar() {
        View confirm = findViewById(com.tencent.wework.R.id.button4);
        View submit = findViewById(com.tencent.wework.R.id.submitButton);
        // Acts only when both views exist. The confirm button then forwards its click to the
        // hidden submit button, so the submit button's own listener does the work.
        if (confirm != null && submit != null) {
            confirm.setOnClickListener(v -> submit.performClick());
            submit.setVisibility(View.GONE);
        }
    }

    /** Hides the soft keyboard of the focused view. */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Flag 0 sets no extra conditions on hiding.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Does nothing here, so a click on a view that has this screen as its listener has no effect
     * unless a subclass overrides this.
     */
    @Override
    public void onClick(View view) {
    }
}
