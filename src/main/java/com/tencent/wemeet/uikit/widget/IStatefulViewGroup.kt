/*
 * Gives stateful view groups a default onStateChanged that copies the new state onto each
 * IStatefulView child visited by ViewGroupUtil.
 */
package com.tencent.wemeet.uikit.widget

import android.view.ViewGroup
import com.tencent.wemeet.uikit.util.ViewGroupUtil

interface IStatefulViewGroup : IStatefulView {
    override fun onStateChanged(state: WMViewState) {
        if (this is ViewGroup) {
            ViewGroupUtil.visitAllChildren(this) {
                if (it is IStatefulView) {
                    it.viewState = state
                }
            }
        }
    }
}
