/*
 * Pairs a block's plain text with its built view, which may be null.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.platform.view.BaseFunView

class OuterResult (
    var text : String,
    var view : BaseFunView?,
)
