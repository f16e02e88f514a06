/*
 * Maps a Boolean to visibility: true sets VISIBLE and false sets GONE. Reading gives true only for
 * VISIBLE, so INVISIBLE reads as false.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

class ViewVisibleProp(private val lazyView: () -> View) : ViewProp<Boolean> {
    override var value: Boolean
        get() = lazyView().visibility == VISIBLE
        set(value) {
            lazyView().visibility = if (value) VISIBLE else GONE
        }
}
