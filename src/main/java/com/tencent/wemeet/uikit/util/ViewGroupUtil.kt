package com.tencent.wemeet.uikit.util

import android.view.View
import android.view.ViewGroup

object ViewGroupUtil {
    /** Every view below the group, each parent before its children. */
    fun visitAllChildren(group: ViewGroup, visitor: (View) -> Unit) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            visitor(child)
            if (child is ViewGroup) visitAllChildren(child, visitor)
        }
    }
}
