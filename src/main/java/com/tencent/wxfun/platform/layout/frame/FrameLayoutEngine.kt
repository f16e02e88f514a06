/*
 * Measures and positions a container whose children all overlap inside its padded area, each
 * placed by its own gravity and margins. calculateLayout measures in two passes.
 * measureChildrenRegular sizes the parent from its largest child plus margins and padding, and
 * collects the children whose size depends on the parent. measureMatchParentChildren then
 * re-measures those children against the parent size stored by the first pass. doLayout reads only
 * stored measurements, so it must follow calculateLayout; it sets each child's bounds and recurses
 * into nested groups through their own engines.
 */
package com.tencent.wxfun.platform.layout.frame

import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.layout.BaseLayoutEngine
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunViewGroup
import kotlin.math.max

class FrameLayoutEngine : BaseLayoutEngine() {
    
    companion object {
        /**
         * Shared instance returned by getInstant; it is null until first requested or after
         * setInstant(null), and in either case the next getInstant call creates a fresh engine.
         */
        private var instant: FrameLayoutEngine? = null
        
        fun getInstant(): FrameLayoutEngine {
            if (instant == null) {
                instant = FrameLayoutEngine()
            }
            return instant!!
        }
        
        fun setInstant(engine: FrameLayoutEngine?) {
            instant = engine
        }
    }
    
    /**
     * 测量所有子视图，除开match parent和带宽高比例的子视图
     */
    private fun measureChildrenRegular(
        parentView: BaseFunView,
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        matchParentChild: MutableList<BaseFunView>
    ) {
        // Children that need layout; when this is empty, the parent itself is measured as a single
        // view instead.
        val childList = getNeedLayoutChildList(parentView)
        // 与测量无关的宽度(padding)
        val uselessWidth = getViewPaddingWidth(parentView)
        // 与测量无关的高度(padding)
        val uselessHeight = getViewPaddingHeight(parentView)
        // 最大子视图的宽度
        var maxChildWidth = 0
        // 最大子视图的高度
        var maxChildHeight = 0
        // 测量状态
        var measuredState = 0
        
        // True when the parent's spec is not exact, so a match-parent child cannot add to the
        // parent's size until that size is known.
        var shouldFixWidth = shouldMeasureMatchParent(widthMeasureSpec)
        var shouldFixHeight = shouldMeasureMatchParent(heightMeasureSpec)
        
        if (childList.isNotEmpty()) {
            for (childView in childList) {
                // The boolean returned here is kept as hasRatio; a true value queues the child for
                // the second pass whatever its match-parent state.
                val hasRatio = measureChildView(
                    childView,
                    widthMeasureSpec,
                    heightMeasureSpec,
                    uselessWidth,
                    uselessHeight
                )
                
                // A child counts as match parent only under a non-exact parent spec; under an
                // exact spec it is sized like any other child here and is not queued unless
                // hasRatio is true.
                val childHasMatchParentWidth = shouldFixWidth && isChildMatchParent(childView.layoutParams?.width)
                val childHasMatchParentHeight = shouldFixHeight && isChildMatchParent(childView.layoutParams?.height)
                
                // Leaving queued match-parent children out keeps the parent from sizing itself to
                // them, since the second pass takes their size from the parent.
                if (!childHasMatchParentWidth) {
                    maxChildWidth = max(
                        maxChildWidth,
                        childView.viewMeasureResult.measureWidth + getViewMarginWidth(
                            childView.layoutParams
                        )
                    )
                }
                
                if (!childHasMatchParentHeight) {
                    maxChildHeight = max(
                        maxChildHeight,
                        childView.viewMeasureResult.measureHeight + getViewMarginHeight(
                            childView.layoutParams
                        )
                    )
                }
                
                measuredState = combineMeasuredState(
                    measuredState,
                    childView.viewMeasureResult.measureState
                )
                
                if (hasRatio || childHasMatchParentWidth || childHasMatchParentHeight) {
                    matchParentChild.add(childView)
                }
            }
        } else {
            // With no children, the parent's own measured size becomes the content size, or 0 when
            // the call returns null.
            val viewSize = measureSingleView(parentView, widthMeasureSpec, heightMeasureSpec)
            maxChildWidth = max(maxChildWidth, viewSize?.measureWidth ?: 0)
            maxChildHeight = max(maxChildHeight, viewSize?.measureHeight ?: 0)
        }
        // Example: a largest child 100 wide with 10 of horizontal margin, inside 16 of horizontal
        // padding, gives w = 126.
        val w = maxChildWidth + uselessWidth
        val h = maxChildHeight + uselessHeight
        
        // An exact spec keeps the content size as is; any other mode first passes it through the
        // parent's sizeLimit, and both dimensions then go through resolveSizeAndState with the
        // merged child state.
        fun measureSelf(
            w: Int,
            h: Int,
            measuredState: Int,
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
        ): MeasureResult {
            // 视图自身的测量宽度 (1073741824: exactly)
            val dWidth = if (MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
                w
            } else parentView.sizeLimit.fixWidth(w)
            
            // 视图自身的测量高度
            val dHeight = if (MeasureSpec.getMode(heightMeasureSpec) == 1073741824) {
                h
            } else parentView.sizeLimit.fixHeight(h)
            return MeasureResult(
                resolveSizeAndState(dWidth, widthMeasureSpec, measuredState),
                resolveSizeAndState(dHeight, heightMeasureSpec, measuredState shl 16)
            )
        }
        
        // The second pass reads this stored result as the parent size, which is why
        // calculateLayout runs this method first.
        parentView.viewMeasureResult = measureSelf(w, h, measuredState, widthMeasureSpec, heightMeasureSpec)
    }
    
    /**
     * 测量子视图中带有match parent和带宽高比例的视图
     * 这个必须在测量完所有不是match parent和宽高比例的所有View以后再测量
     */
    private fun measureMatchParentChildren(
        matchParentChild: List<BaseFunView>,
        parentView: BaseFunView,
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // These sizes come from the first pass; running this earlier would size children against
        // whatever result the parent held before.
        val parentWidth = parentView.viewMeasureResult.measureWidth
        val parentHeight = parentView.viewMeasureResult.measureHeight
        for (childView in matchParentChild) {
            // Children without layout params are skipped and keep their first-pass measurement.
            val params = childView.layoutParams ?: continue
            // -1: match parent
            val childWidthSpec: Int = if (params.width == -1) {
                val childWidth = max(
                    0,
                    parentWidth - getViewPaddingWidth(parentView) - getViewMarginWidth(params)
                )
                MeasureSpec.makeMeasureSpec(childWidth, 1073741824)
            } else {
                // A positive ratio becomes a pixel size from the parent width (ratio 0.5 of 300
                // gives 150) and replaces params.width as the requested size; the parent's
                // original spec and the child's own padding plus margin go alongside it.
                getChildMeasureSpec(
                    widthMeasureSpec,
                    getViewPaddingWidth(childView) + getViewMarginWidth(params),
                    if (params.widthRatio > 0) (parentWidth * params.widthRatio).toInt() else params.width
                )
            }
            val childHeightSpec: Int = if (params.height == -1) {
                val childHeight = max(
                    0,
                    parentHeight - getViewPaddingHeight(parentView) - getViewMarginHeight(params)
                )
                MeasureSpec.makeMeasureSpec(childHeight, 1073741824)
            } else {
                getChildMeasureSpec(
                    heightMeasureSpec,
                    getViewPaddingHeight(childView) + getViewMarginHeight(params),
                    if (params.heightRatio > 0) (parentHeight * params.heightRatio).toInt() else params.height
                )
            }
            measureChildView(childView, childWidthSpec, childHeightSpec)
        }
    }
    
    override fun calculateLayout(parentView: BaseFunView?, widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (parentView == null) return
        // A null parent is ignored; the list is filled by the first pass and consumed by the
        // second.
        val matchParentChildren = mutableListOf<BaseFunView>()
        // 先测量不是match_parent属性的子视图
        measureChildrenRegular(parentView, widthMeasureSpec, heightMeasureSpec, matchParentChildren)
        // 测量宽高带有match parent的子视图
        measureMatchParentChildren(
            matchParentChildren,
            parentView,
            widthMeasureSpec,
            heightMeasureSpec
        )
    }
    
    /**
     * Children are placed inside the padded box of a view whose top-left corner is at
     * startX/startY, after which the view's own bounds are recorded from its measured size.
     */
    override fun doLayout(view: BaseFunView?, startX: Int, startY: Int) {
        if (view == null) return
        val viewLeft = startX + view.paddingLeft
        val viewTop = startY + view.paddingTop
        val viewRight = startX + view.viewMeasureResult.measureWidth - view.paddingRight
        val viewBottom = startY + view.viewMeasureResult.measureHeight - view.paddingBottom
        
        val childList = getNeedLayoutChildList(view)
        for (childView in childList) {
            val childWidth = childView.viewMeasureResult.measureWidth
            val childHeight = childView.viewMeasureResult.measureHeight
            var marginLeft = 0
            var marginTop = 0
            var marginRight = 0
            var marginBottom = 0
            // -1 means no gravity is set, including when the child has no layout params, and falls
            // back to the top-start value below.
            var gravity = -1
            val params = childView.layoutParams
            if (params != null) {
                marginLeft = params.marginLeft
                marginTop = params.marginTop
                marginRight = params.marginRight
                marginBottom = params.marginBottom
                gravity = params.gravity
            }
            if (gravity == -1) {
                // top | start
                gravity = 8388659
            }
            // 水平方向取低3位，垂直方向取0x70
            val horizontalGravity = getHorizonGravity(gravity) and 7
            val verticalGravity = gravity and 0x70
            
            var childLeft = 0
            var childTop = 0
            when (horizontalGravity) {
                // center horizontal
                1 -> {
                    // Centering uses the midpoint of the padded box and then shifts by the margin
                    // difference; a box of 10..110 with a child 40 wide and no margins gives left
                    // 40 and right 80.
                    childLeft = (viewLeft + viewRight - childWidth) / 2 +
                            marginLeft - marginRight
                }
                // right
                5 -> {
                    // Right-aligned children end at the padded right edge minus their right
                    // margin; every other horizontal value starts at the left edge plus the left
                    // margin.
                    childLeft = viewRight - childWidth - marginRight
                }
                else -> {
                    childLeft = viewLeft + marginLeft
                }
            }
            
            // Vertical cases mirror the horizontal ones: bottom ends at the padded bottom minus
            // the bottom margin, and anything else starts at the top plus the top margin.
            when (verticalGravity) {
                // center vertical
                16 -> {
                    childTop = (viewTop + viewBottom - childHeight) / 2 +
                            marginTop - marginBottom
                }
                // bottom
                80 -> {
                    childTop = viewBottom - childHeight - marginBottom
                }
                else -> {
                    childTop = viewTop + marginTop
                }
            }
            
            childView.updateNodeLocation(
                FunViewRect(
                    childLeft,
                    childTop,
                    childLeft + childWidth,
                    childTop + childHeight
                )
            )
            
            if (childView is FunViewGroup) {
                // A nested group lays out its own children with its own engine, starting from the
                // corner computed here; a group with no engine keeps only the bounds set above.
                childView.getLayoutEngine()?.doLayout(childView, childLeft, childTop)
            }
        }
        
        // The view's own bounds span its full measured size including padding, unlike the padded
        // box used for its children.
        view.updateNodeLocation(
            FunViewRect(
                startX,
                startY,
                startX + view.viewMeasureResult.measureWidth,
                startY + view.viewMeasureResult.measureHeight
            )
        )
    }
    
    private fun isChildMatchParent(layoutParamsSize: Int?): Boolean {
        // -1: match parent
        return layoutParamsSize != null && layoutParamsSize == -1
    }
    
    private fun shouldMeasureMatchParent(measureSpec: Int): Boolean {
        // True for every mode except exact, the case in which the parent's size still depends on
        // its children.
        return MeasureSpec.getMode(measureSpec) != 1073741824
    }
}
