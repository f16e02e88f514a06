/*
 * Minimal Activity that fixes the order of its init hooks: onCreate inflates the layout first,
 * then loads data, then reads attributes and finally sets up views.
 */
package com.tencent.wework.common.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

// Activity初始化方法及加载顺序
class DemoActivity extends Activity {
    private View mView;

    public DemoActivity() {
    }

    public void initData() {
    }

    public void initAttrs(Context context, AttributeSet attrs) {
    }

    public View initLayout(LayoutInflater inflater) {
        return null;
    }

    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(LayoutInflater.from(this));
        initData();
        // Passes a null AttributeSet, so any override of initAttrs must handle attrs being null.
        initAttrs(this, null);
        initView();
    }

}
