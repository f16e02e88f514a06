/*
 * Inflates wm_uikit_checkbox straight into the given parent and finds the check image and the
 * label on it, so the binding's root is that parent.
 */
package com.tencent.wemeet.uikit.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wemeet.uikit.R

/** The views of layout wm_uikit_checkbox, a merge layout inflated into its parent. */
class WmUikitCheckboxBinding private constructor(
    val root: ViewGroup,
    val ivCheckBox: ImageView,
    val tvCheckBox: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): WmUikitCheckboxBinding {
            // Attaching to the parent is what lets findViewById on the parent find both views.
            inflater.inflate(R.layout.wm_uikit_checkbox, parent)
            return WmUikitCheckboxBinding(parent, parent.findViewById(R.id.iv_check_box), parent.findViewById(R.id.tv_check_box))
        }
    }
}
