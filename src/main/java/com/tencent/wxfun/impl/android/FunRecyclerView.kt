/*
 * A RecyclerView that registers IFunTouchItem children with a VirtualWindow and feeds every touch
 * to that window after normal dispatch. Items join the window in addView and leave it in
 * onViewRemoved, so the window follows the children currently attached.
 */
package com.tencent.wxfun.impl.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.wxfun.platform.view.IFunTouchItem
import com.tencent.wxfun.platform.view.VirtualWindow

class FunRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {
        initViews();
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews();
    }

    /**
     * 初始化
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews();
    }

    /**
     * 虚拟窗口
     */
    lateinit var virtualWindow: VirtualWindow

    /**
     * 初始化View
     */
    private fun initViews() {
        virtualWindow = VirtualWindow()
    }

    /**
     * 添加子View时注册触摸项
     */
    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        if (child is IFunTouchItem) {
            virtualWindow.loadTouchItem(child)
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child is IFunTouchItem) {
            virtualWindow.dropTouchItem(child)
        }
    }

    /**
     * 触摸事件分发
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Both results are stored before they are combined, so the virtual window receives each
        // event even when the RecyclerView already handled it; the event counts as handled if
        // either side took it.
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        val onTouchEvent = virtualWindow.onTouchEvent(FunEventUtils.buildTouchEvent(ev))
        return dispatchTouchEvent || onTouchEvent
    }

}
