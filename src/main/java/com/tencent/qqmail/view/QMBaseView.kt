package com.tencent.qqmail.view

import android.content.Context

/**
 * The root view of a mail fragment, with its top bar. Inside the app's main screen the view does
 * not make room for the status bar (the main screen does).
 */
class QMBaseView(context: Context?, inMainActivity: Boolean) :
    com.tencent.wework.setting.views.fingerprint.QMBaseView(context) {
    init {
        createTopBar()
        fitsSystemWindows = !inMainActivity
    }
}
