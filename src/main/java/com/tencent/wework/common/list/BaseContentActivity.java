/*
 * When created, it makes the fragment class named in the intent through the fragment manager's
 * factory. It shows that fragment via changeToFragment, which passes the intent's extras as the
 * fragment's arguments.
 */
package com.tencent.wework.common.list;

import android.util.AttributeSet;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tencent.wework.common.controller.SuperActivity;

/** Hosts the fragment whose class name the intent carries under "fragment_class". */
public class BaseContentActivity extends SuperActivity {
    public static final String EXTRA_FRAGMENT_CLASS = "fragment_class";

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        String name = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        // Stops when no name is given or when fragments already exist. After recreation,
        // super.onCreate has already restored the fragment, so a second copy is not added.
        if (name == null || getSupportFragmentManager().getFragments().size() > 0) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        changeToFragment(fragment, getIntent());
    }
}
