/*
 * Sets a View's click listener and keeps its own copy, so reads return the last value set here
 * rather than asking the view.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.view.View

class ViewOnClickListenerProp(private val lazyView: () -> View) :
    ViewProp<View.OnClickListener?> {
    private var listener: View.OnClickListener? = null
    override var value: View.OnClickListener?
        get() = listener
        set(value) {
            listener = value
            lazyView().setOnClickListener(listener)
        }
}
