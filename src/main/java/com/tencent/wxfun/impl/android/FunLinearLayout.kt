/*
 * A LinearLayout that mirrors each child implementing IFunTouchItem into a VirtualWindow and lets
 * that window see touches first. Children are loaded into the window when added and dropped when
 * removed, so the window follows the touch items currently in the layout. Touch events are
 * converted with FunEventUtils before being offered to the window.
 */
package com.tencent.wxfun.impl.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.wxfun.platform.view.IFunTouchItem
import com.tencent.wxfun.platform.view.VirtualWindow

class FunLinearLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        initViews();
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews();
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews();
    }

    /**
     * 虚拟窗口
     */
    lateinit var virtualWindow: VirtualWindow

    /**
     * Each constructor calls this, so virtualWindow is set before any child can be added.
     */
    private fun initViews() {
        virtualWindow = VirtualWindow()
    }

    fun loadTouchItem(touchItem: IFunTouchItem) {
        virtualWindow.loadTouchItem(touchItem)
    }

    fun dropTouchItem(touchItem: IFunTouchItem) {
        virtualWindow.dropTouchItem(touchItem)
    }

    /**
     * The other addView overloads of ViewGroup lead here, so every added child passes through
     * onAddChild.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        onAddChild(child)
    }

    private fun onAddChild(child: View?) {
        if (child is IFunTouchItem) {
            virtualWindow.loadTouchItem(child)
        }
    }

    override fun removeView(view: View?) {
        super.removeView(view)
    }

    /**
     * ViewGroup calls this for each removed child, whichever removal method was used, so it pairs
     * with onAddChild.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child is IFunTouchItem) {
            virtualWindow.dropTouchItem(child)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Stops ancestors, such as scrolling containers, from intercepting the rest of this
        // gesture.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    fun onDestroy() {
        virtualWindow.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // LinearLayout's own handling runs only when the virtual window returns false.
        return virtualWindow.onTouchEvent(FunEventUtils.buildTouchEvent(event)) || super.onTouchEvent(event)
    }
}
