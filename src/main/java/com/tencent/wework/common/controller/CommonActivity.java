package com.tencent.wework.common.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.wework.common.views.TopBarView;

/**
 * A screen with a top bar above the layout named by {@link #baseContentLayout()}. Button 1 of the
 * bar (back) finishes the screen; {@link #onRelease()} runs when it is destroyed.
 */
public class CommonActivity extends SuperActivity implements TopBarView.TopBarViewListener {
    private TopBarView topBar;

    /** The layout under the top bar; 0 for none. */
    public int baseContentLayout() {
        return 0;
    }

    public String logTag() {
        return getClass().getSimpleName();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        topBar = new TopBarView(this);
        topBar.setOnButtonClickedListener(this);
        root.addView(topBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        if (baseContentLayout() != 0) {
            View content = inflater.inflate(baseContentLayout(), root, false);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
        return root;
    }

    public TopBarView getTopBar() {
        return topBar;
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        if (buttonId == TopBarView.BUTTON_BACK) {
            onFinish();
        }
    }

    public void onFinish() {
        finish();
    }

    /** Releases what the screen registered; called once from onDestroy. */
    public void onRelease() {
    }

    @Override
    protected void onDestroy() {
        onRelease();
        super.onDestroy();
    }
}
