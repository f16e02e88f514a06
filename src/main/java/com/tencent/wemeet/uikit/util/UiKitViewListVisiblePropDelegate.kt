package com.tencent.wemeet.uikit.util

import android.view.View
import kotlin.reflect.KProperty

class UiKitViewListVisiblePropDelegate(private val lazyViewList: () -> List<View>) {

    operator fun setValue(any: Any, property: KProperty<*>, visible: Boolean) {
        // The list is fetched again on every assignment, and each view gets the same visibility.
        lazyViewList.invoke().forEach {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    // Visibility of the whole list is read from its first view.
    operator fun getValue(any: Any, property: KProperty<*>): Boolean {
        // An empty list throws here, and INVISIBLE reads as false.
        return lazyViewList.invoke()[0].visibility == View.VISIBLE
    }
}
