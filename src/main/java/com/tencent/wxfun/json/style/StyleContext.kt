/*
 * Tracks parsing state as two stacks, one of layout types and one of surface types, and exposes
 * style declarations chosen from that state. Callers push a type when they enter a layout or
 * surface and pop it when they leave. The image and overall declarations are resolved from the
 * stacks on each read. Every implementation is created lazily on first access and then reused for
 * the life of the context.
 */
package com.tencent.wxfun.json.style

import com.tencent.wxfun.json.style.declare.OverallDeclare
import com.tencent.wxfun.json.style.declare.component.ButtonDeclare
import com.tencent.wxfun.json.style.declare.component.DividerDeclare
import com.tencent.wxfun.json.style.declare.component.ImageDeclare
import com.tencent.wxfun.json.style.declare.component.TextDeclare
import com.tencent.wxfun.json.style.impl.FullOverall
import com.tencent.wxfun.json.style.impl.MessageOverall
import com.tencent.wxfun.json.style.impl.component.ButtonImpl
import com.tencent.wxfun.json.style.impl.component.DividerImpl
import com.tencent.wxfun.json.style.impl.component.ImageImplInColumn
import com.tencent.wxfun.json.style.impl.component.ImageImplInFlex
import com.tencent.wxfun.json.style.impl.component.ImageImplInRow
import com.tencent.wxfun.json.style.impl.component.TextImpl

/**
 * 用于解析json过程中，存储解析中的状态
 */
class StyleContext {

    //组件相关
    val text: TextDeclare by lazy { TextImpl() }
    val button :ButtonDeclare by lazy{ ButtonImpl() }
    val divider :DividerDeclare by lazy{DividerImpl()}

    //页面级别的样式相关
    private val messageOverall by lazy { MessageOverall() }
    private val fullOverall by lazy { FullOverall() }


    //按布局类型区分的图片样式
    private val imageInFlex: ImageImplInFlex by lazy { ImageImplInFlex() }
    private val imageImplInRow: ImageImplInRow by lazy { ImageImplInRow() }
    private val imageImplInColumn: ImageImplInColumn by lazy { ImageImplInColumn() }

    /**
     * For example, the stack [ROW, FLEX] yields the flex implementation. Any type other than FLEX
     * or ROW, including the COLUMN default of an empty stack, yields the column implementation.
     */
    val image: ImageDeclare
        get() = when (this.layoutType) {
            LayoutType.FLEX -> imageInFlex
            LayoutType.ROW -> imageImplInRow
            else -> imageImplInColumn
        }


    /**
     * Only a Message surface selects messageOverall, and any other surface type selects
     * fullOverall.
     */
    val overall: OverallDeclare
        get() = if (this.surfaceType== SurfaceType.Message) messageOverall else fullOverall


    private val layoutStack = ArrayList<LayoutType>()
    private val surfaceStack = ArrayList<SurfaceType>()

    fun pushLayoutType(type: LayoutType) {
        this.layoutStack.add(type)
    }

    fun popLayoutType() {
        // removeLastOrNull returns null on an empty list instead of throwing, so an unmatched pop
        // does nothing.
        this.layoutStack.removeLastOrNull()
    }

    /**
     * Reads the last pushed entry, the innermost layout.
     * Returns COLUMN when the stack is empty.
     */
    val layoutType: LayoutType
        get() = this.layoutStack.lastOrNull() ?: LayoutType.COLUMN

    fun pushSurfaceType(type: SurfaceType) {
        surfaceStack.add(type)
    }

    fun popSurfaceType() {
        // Pop removes the last entry while surfaceType reads the first, so inner pushes and pops
        // never change surfaceType; only removing the outermost entry does.
        this.surfaceStack.removeLastOrNull()
    }

    /**
     * The first pushed surface wins, with Message as the default.
     */
    val surfaceType: SurfaceType
        get() = this.surfaceStack.firstOrNull() ?: SurfaceType.Message

}
