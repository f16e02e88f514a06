/*
 * Wraps a TextView's movement method. Each write also sets the highlight color to transparent, and
 * reading the value does not undo that.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.graphics.Color
import android.text.method.MovementMethod
import android.widget.TextView

class TextViewMovementMethodProp(private val lazyView: () -> TextView) :
    ViewProp<MovementMethod> {
    override var value: MovementMethod
        get() = lazyView().movementMethod
        set(value) {
            lazyView().movementMethod = value
            lazyView().highlightColor = Color.TRANSPARENT
        }
}
