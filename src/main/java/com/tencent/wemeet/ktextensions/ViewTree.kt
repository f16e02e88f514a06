package com.tencent.wemeet.ktextensions

import android.view.View
import android.view.ViewGroup

/** The view itself and every view below it, each parent before its children. */
val View.viewTreeChildren: List<View>
    get() = ArrayList<View>().also { collect(this, it) }

private fun collect(view: View, out: MutableList<View>) {
    out.add(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
