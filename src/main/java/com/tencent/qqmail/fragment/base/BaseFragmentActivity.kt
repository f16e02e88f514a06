package com.tencent.qqmail.fragment.base

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.tencent.qqmail.QMBaseActivity
import unnamed.ThemeManager
import unnamed.ViewIds

/**
 * A mail screen that shows its fragments in one container. Subclasses name the container and theme
 * in either of two ways (getContainerId / getActivityThemeId or getFragmentContainerId /
 * getThemeStyle); onFinish runs when the screen finishes.
 */
open class BaseFragmentActivity : QMBaseActivity() {
    open fun getFragmentContainerId(): Int = ViewIds.fragmentContainer

    open fun getContainerId(): Int = getFragmentContainerId()

    open fun getThemeStyle(): Int = ThemeManager.getInstance().currentThemeId()

    open fun getActivityThemeId(): Int = getThemeStyle()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(getActivityThemeId())
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = getContainerId() })
    }

    fun getActivity(): Activity = this

    fun finishPage() {
        finish()
    }

    override fun finish() {
        super.finish()
        onFinish()
    }

    open fun onFinish() {
    }

    companion object {
        const val TAG = "BaseFragmentActivity"
    }
}
