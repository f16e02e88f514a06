/*
 * Helper that measures a BaseFunView from two specs, lays it out into a rect, removes it, and
 * reads a FunEditTextView's input text.
 */
package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunEditTextView

interface ITreeNativeViewHelper {
    fun measureView(view: BaseFunView, widthSpec: Int, heightSpec: Int)
    fun layoutView(view: BaseFunView, rect: FunViewRect)
    fun removeView(view: BaseFunView)
    fun getInputText(view : FunEditTextView) : String
}
