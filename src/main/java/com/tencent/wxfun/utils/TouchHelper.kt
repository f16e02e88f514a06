/*
 * Attaches click, long-press and sub-text listeners to views that forward each event to the
 * handlers on the view's treeContext. The bind methods also store their args in the view context
 * under VIEW_CLICK_ARGS or VIEW_LONG_CLICK_ARGS. reBindActionListener later uses those entries to
 * decide which listeners to restore across a whole subtree. The remove methods clear both the
 * stored entry and the listener. Every listener looks up treeContext when the event fires, so a
 * view with no context or handler at that moment drops the event.
 */
package com.tencent.wxfun.utils

import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.FunViewGroup
import com.tencent.wxfun.platform.view.IFunViewClickListener
import com.tencent.wxfun.platform.view.IFunViewLongTouchListener
import com.tencent.wxfun.platform.view.ISubTextClickListener
import com.tencent.wxfun.platform.view.ISubTextLongTouchListener

object TouchHelper {
    const val VIEW_CLICK_ARGS = "view_click_args"
    const val VIEW_LONG_CLICK_ARGS = "view_long_click_args"

    /**
     * Unlike bindSubTextTouchToTree, this only reattaches listeners to text whose span list is
     * non-empty, and it stores nothing in the view context.
     */
    private fun reBindSubTextTouchToTree(view: FunTextView) {
        view.takeIf {
            it.textDescription?.spanTextDescList?.isNotEmpty() == true
        }?.apply {
            setSubTextTouchListener(object : ISubTextClickListener {
                override fun onSubTextClick(view: FunTextView, data: Any?) {
                    view.treeContext?.getSubTextClickListener()?.onSubTextClick(view, data)
                }
            })
            setSubTextLongTouchListener(object : ISubTextLongTouchListener {
                override fun onSubTextLongTouch(view: FunTextView, data: Any?) {
                    view.treeContext?.getSubTextLongTouchListener()?.onSubTextLongTouch(view, data)
                }
            })
        }
    }

    /**
     * Restores a listener only when its args entry is still present, so views that were never
     * bound, or were cleared by removeTouch or removeLongTouch, stay without one.
     */
    private fun reBindTouchToTree(view: BaseFunView) {
        if (view.context.getObject(VIEW_CLICK_ARGS) != null) {
            view.setTouchListener(object : IFunViewClickListener {
                override fun onViewClick(view: BaseFunView) {
                    view.treeContext?.getViewTouchEvent()?.onViewClick(view)
                }
            })
        }
        if (view.context.getObject(VIEW_LONG_CLICK_ARGS) != null) {
            view.setLongTouchListener(object : IFunViewLongTouchListener {
                override fun onViewLongTouch(view: BaseFunView) {
                    view.treeContext?.getViewLongTouchEvent()?.onViewLongTouch(view)
                }
            })
        }
    }

    /**
     * Only the non-null presence of args is checked here, by reBindTouchToTree when deciding
     * whether to restore the long-press listener.
     */
    fun bindLongTouchToTree(baseView: BaseFunView, args: Any) {
        baseView.context.putObject(VIEW_LONG_CLICK_ARGS, args)
        baseView.setLongTouchListener(object : IFunViewLongTouchListener {
            override fun onViewLongTouch(view: BaseFunView) {
                view.treeContext?.getViewLongTouchEvent()?.onViewLongTouch(view)
            }
        })
    }

    fun bindSubTextTouchToTree(baseView: FunTextView) {
        baseView.setSubTextTouchListener(object : ISubTextClickListener {
            override fun onSubTextClick(view: FunTextView, data: Any?) {
                view.treeContext?.getSubTextClickListener()?.onSubTextClick(view, data)
            }
        })
        baseView.setSubTextLongTouchListener(object : ISubTextLongTouchListener {
            override fun onSubTextLongTouch(view: FunTextView, data: Any?) {
                view.treeContext?.getSubTextLongTouchListener()?.onSubTextLongTouch(view, data)
            }
        })
    }

    fun bindTouchToTree(baseView: BaseFunView, args: Any) {
        baseView.context.putObject(VIEW_CLICK_ARGS, args)
        baseView.setTouchListener(object : IFunViewClickListener {
            override fun onViewClick(view: BaseFunView) {
                view.treeContext?.getViewTouchEvent()?.onViewClick(view)
            }
        })
    }

    /**
     * 仅重新绑定操作绑定
     */
    public fun reBindActionListener(view: BaseFunView) {
        // A view's own listeners are restored before its children's. Groups recurse through
        // childViews and do nothing when that list is null. Text views also get their sub-text
        // listeners back.
        reBindTouchToTree(view)
        when (view) {
            is FunViewGroup -> {
                view.childViews?.forEach {
                    reBindActionListener(it)
                }
            }
            is FunTextView -> {
                reBindSubTextTouchToTree(view)
            }
        }
    }

    /**
     * Removing the stored entry as well as the listener keeps a later reBindActionListener from
     * restoring the long-press.
     */
    fun removeLongTouch(baseView: BaseFunView) {
        baseView.context.removeObject(VIEW_LONG_CLICK_ARGS)
        baseView.setLongTouchListener(null)
    }

    fun removeTouch(baseView: BaseFunView) {
        baseView.context.removeObject(VIEW_CLICK_ARGS)
        baseView.setTouchListener(null)
    }

}
