/*
 * Callbacks for clicks and long clicks on whole views and on text spans. Every method has an empty
 * default, so an implementer overrides only the events it needs.
 */
package com.tencent.wxfun.api

import com.tencent.wxfun.data.common.SubTextType
import com.tencent.wxfun.platform.view.BaseFunView

interface OnViewTouchListener {

    fun onViewClicked(view: BaseFunView, viewType: String, args: String) {
    }

    fun onViewLongClicked(view: BaseFunView, viewType: String, args: String) {
    }

    fun onSpanViewClicked(view: BaseFunView, spanType: SubTextType, args: String) {
    }

    fun onSpanViewLongClicked(view: BaseFunView, spanType: SubTextType, args: String) {
    }
}
