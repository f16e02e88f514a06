package com.tencent.wemeet.sdk.base

import android.content.Intent
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMActivity
import com.tencent.wemeet.sdk.util.SimpleActivityResultObservable

/** The meeting screens' activity: its results go to the observers added to it. */
open class BaseActivity : MVVMActivity(), SimpleActivityResultObservable {
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        activityObserverList.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
