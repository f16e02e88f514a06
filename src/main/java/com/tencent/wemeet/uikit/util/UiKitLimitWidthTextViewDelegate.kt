/*
 * Kotlin property delegate that reads and writes a TextView's text. Each write of different text
 * measures the new text and switches the view's layout width between a fixed pixel cap and
 * WRAP_CONTENT. The view is fetched through lazyView on every access.
 */
package com.tencent.wemeet.uikit.util

import android.view.ViewGroup
import android.widget.TextView
import kotlin.reflect.KProperty

class UiKitLimitWidthTextViewDelegate(
    private val maxWidthPixel: Int,
    private val lazyView: () -> TextView
) {
    operator fun getValue(any: Any, property: KProperty<*>): CharSequence {
        return lazyView().text
    }

    operator fun setValue(any: Any, property: KProperty<*>, s: CharSequence) {
        if (lazyView().text != s) {
            var needRequestLayout = false
            // 动态计算文本宽度
            val measuredTextWidth = TextViewUtil.measureTextLength(lazyView(), s)
            // Example: with maxWidthPixel 200, text measuring 250 pins the width to 200, while
            // text measuring 150 returns the view to WRAP_CONTENT.
            if (measuredTextWidth > maxWidthPixel) {
                if (lazyView().layoutParams.width != maxWidthPixel) {
                    lazyView().layoutParams.width = maxWidthPixel
                    needRequestLayout = true
                }
            } else {
                if (lazyView().layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lazyView().layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    needRequestLayout = true
                }
            }
            // Layout is requested only when the width actually changed, and the text is assigned
            // after that.
            if (needRequestLayout) lazyView().requestLayout()
            lazyView().text = s
        }
    }
}
