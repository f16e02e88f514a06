/*
 * Base activity for the login screens that returns true from onDragBack for every MotionEvent.
 */
package com.tencent.qqmail.account.activity

import android.view.MotionEvent

import com.tencent.qqmail.QMBaseActivity

open class LoginBaseActivity : QMBaseActivity() {
    override fun onDragBack(event: MotionEvent?): Boolean {
        return true
    }
}
