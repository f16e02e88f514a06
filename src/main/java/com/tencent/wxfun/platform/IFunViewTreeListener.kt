/*
 * Merges the click and long-touch callbacks for text spans and whole views into one listener. Each
 * callback has an empty default body, so an implementer overrides only the events it needs and the
 * rest are ignored.
 */
package com.tencent.wxfun.platform

import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.IFunViewClickListener
import com.tencent.wxfun.platform.view.IFunViewLongTouchListener
import com.tencent.wxfun.platform.view.ISubTextClickListener
import com.tencent.wxfun.platform.view.ISubTextLongTouchListener

interface IFunViewTreeListener : ISubTextClickListener,
    ISubTextLongTouchListener, IFunViewClickListener, IFunViewLongTouchListener {

    override fun onSubTextClick(view: FunTextView, data: Any?){}

    override fun onSubTextLongTouch(view: FunTextView, data: Any?){}

    override fun onViewClick(view: BaseFunView){}

    override fun onViewLongTouch(view: BaseFunView){}

}
