/*
 * Base node of a view tree that is measured, laid out, drawn and touched through shared layout,
 * task and resource helpers. A pass runs calculateLayout, then doLayout, then draw, and dirtyFlag
 * and layoutStatus move from measured to laid out to redraw and back to none. markViewDirty always
 * climbs to the root, and only the root queues itself with FunViewUITaskHandler; cleanView then
 * turns the recorded flag into a relayout or redraw request. Touches enter through onTouchEvent,
 * which runs per-view press, click and long-press handling first and then, on the root only, text
 * selection. State bits decide which selector attribute nodeAttribute returns, and a bit change
 * that the selector styles triggers a redraw.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.FunViewCacheManager
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.FunViewContext
import com.tencent.wxfun.platform.IFunViewTreeListener
import com.tencent.wxfun.platform.api.IDisposable
import com.tencent.wxfun.platform.api.IInnerInteractionHandler
import com.tencent.wxfun.platform.api.IMeasureFunction
import com.tencent.wxfun.platform.api.IRender
import com.tencent.wxfun.platform.api.ITreeNativeViewHelper
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.FunViewLayoutStatus
import com.tencent.wxfun.platform.data.FunViewPadding
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.data.FunViewSizeLimit
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.layout.IDGenerator
import com.tencent.wxfun.platform.layout.ILayoutEngine
import com.tencent.wxfun.platform.layout.LayoutEngineFactory
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.layout.MeasureResult
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType
import com.tencent.wxfun.platform.style.StrokeStyle
import com.tencent.wxfun.platform.task.FunViewUITaskHandler
import com.tencent.wxfun.platform.task.IFunViewTask
import com.tencent.wxfun.platform.task.TaskLooper
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.utils.FunViewDataHelper
import com.tencent.wxfun.platform.utils.FunViewTimeUtil
import com.tencent.wxfun.platform.utils.Platform
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses supply drawSelf, getMeasureFunc and copyNewNodeReal. Parent links are set from
 * outside through updateParentNode, and a node with no parent acts as the root for dirty tracking,
 * measure skipping, size fixing, selection and teardown.
 */
abstract class BaseFunView(treeContext: BaseTreeContext) {
    companion object {
        private const val TAG = "BaseFunView"
        /**
         * Compared against a squared distance in isMoveValid, not a plain distance.
         */
        private const val MOVE_VALID_DISTANCE = 64
    }

    lateinit var context: FunViewContext

    var id: Int = 0

    lateinit var treeContext: BaseTreeContext

    var parentNode: BaseFunView? = null
        private set

    // a non-normal state uses the selector attribute of that state when there is one
    var nodeAttribute: NodeAttribute? = null
        get() {
            // The selector is looked up again on every read. A missing selector, or a result that
            // is not a NodeAttribute, falls back to the stored attribute.
            if (stateAttributesID > 0 && !state.isNormal()) {
                val selector = context.resources.findSelector(stateAttributesID) ?: return field
                val attribute = selector.getNodeAttribute(state)
                return attribute as? NodeAttribute ?: field
            }
            return field
        }

    var layoutParams: LayoutParams? = null

    var gravity: Int = 8388659

    var inputValue: Any? = null

    var visibility: FunViewVisibility = FunViewVisibility.VISIBLE   // view display action
        set(visibilityValue) {
            // Relayout is requested only on a real change, so assigning the same visibility does
            // nothing. The request is still dropped by markViewDirty unless the root is visible,
            // attached and has a dirty callback.
            if (field != visibilityValue) {
                field = visibilityValue
                markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
            }
        }

    var state: FunViewState = FunViewState() // all state info built in one object

    // selector id of the state bound attributes
    var stateAttributesID: Int = -1
        set(value) {
            field = value
            // Every assignment, including the one made while copying, is passed to
            // syncChildStateId. That does nothing here, and container subclasses can override it
            // to hand the id down.
            syncChildStateId(value)
        }

    var viewPadding: FunViewPadding = FunViewPadding()

    var sizeLimit: FunViewSizeLimit = FunViewSizeLimit() // limit view display size.

    var viewMeasureResult: MeasureResult = MeasureResult()

    var viewLayoutRect = FunViewRect() // view layout result

    /**
     * Set on an accepted touch down. The release time minus this value gives the press duration
     * that decides whether a click fires.
     */
    var touchTime: Long = 0

    /**
     * True from an accepted touch down until release, cancel or a long press. The delayed click
     * and long-press tasks read it to tell whether the same press is still held.
     */
    var isTouchSelf: Boolean = false

    var attached: Boolean = false

    /**
     * Moves through the enum's declared order. markViewDirty only raises it, calculateLayout sets
     * DIRTY_FLAG_MEASURED_TO_LAYOUT, doLayout turns that into DIRTY_FLAG_REDRAW, and draw clears
     * it unless a relayout is pending.
     */
    private var dirtyFlag: FunViewDirtyFlag = FunViewDirtyFlag.DIRTY_FLAG_NONE

    /**
     * Set to LAYOUT_ING after a measure and LAYOUT_FINISH after doLayout. doLayout refuses to run
     * again until a new measure or a reset changes it.
     */
    private var layoutStatus: FunViewLayoutStatus = FunViewLayoutStatus.LAYOUT_NONE

    var viewKey: String? = null

    var isAlignTarget = false

    private var mViewDirtyCallback: IViewDirtyCallback? = null

    internal var clickListener: IFunViewClickListener? = null

    private var longTouchListener: IFunViewLongTouchListener? = null

    /**
     * Starts empty and becomes null once the task is cancelled or has fired. removeLongPressTask
     * treats both values as no pending task, and a late task whose key no longer matches is
     * ignored.
     */
    private var currentLongPressTaskKey: String? = ""

    /**
     * Holds the last specs accepted by calculateLayout. A root skips measuring when both new specs
     * equal these and no relayout is pending. requestLayout and resetViewState restore this same
     * initial value.
     */
    private var lastMeasureWidthSpec = MeasureSpec.makeMeasureSpec(1, -1073741824)
    private var lastMeasureHeightSpec = MeasureSpec.makeMeasureSpec(1, -1073741824)
    var viewTag: String = ""  // 标识view的渲染元信息

    /**
     * Set to 0 by destructor and by releaseOutObjBeforePutIntoCache; this class never sets it
     * back.
     */
    var viewValid: Int = 1


    /**
     * moveStartEvent holds a root touch down that landed in the select area. selectStartEvent
     * holds the down that began a drag selection. Both are cleared on a terminating event.
     */
    var moveStartEvent: FunViewTouchEvent? = null
    var selectStartEvent: FunViewTouchEvent? = null
    var handlingSelection = false

    init {
        this.context = treeContext.viewContext
        this.treeContext = treeContext
        // Stored in the context's extra data, which is where treeNodeKey and findViewByNodeKey
        // read it back.
        putExtraData("tree_node_key", treeContext.getTreeNodeKey())
    }

    open fun handleTouchEvent(touchEvent: FunViewTouchEvent): Boolean {
        return onTouch(touchEvent)
    }

    private fun startSelection(event: FunViewTouchEvent, hasConsume: Boolean): Boolean {
        // Only the root runs selection, and only where Platform.supportViewSelect holds. Other
        // nodes return false, so onTouchEvent relies on their own touch result.
        if (parentNode == null && Platform.supportViewSelect) {
            var isTouchInSelectArea = false
            if (isTouchDown(event)) {
                isTouchInSelectArea = isTouchSelectArea(event)
                // A down outside the select area clears state bit 32 through pickView(false). A
                // down inside starts tracking a possible move.
                if (!isTouchInSelectArea) {
                    pickView(false)
                } else {
                    moveStartEvent = event
                }
            }
            handlingSelection = doSelection(event, hasConsume, isTouchInSelectArea)
            // The event counts as consumed while a selection is being handled, or while a move
            // that started in the select area is being tracked.
            var hasConsumeSelect = handlingSelection || moveStartEvent != null

            if (event.isTerminateEventType()) {
                // A press in the select area that ends without a selection, and moves less than
                // isMoveValid requires, behaves like a tap and clears bit 32.
                if (moveStartEvent != null && !handlingSelection && !isMoveValid(moveStartEvent, event)) {
                    pickView(false)
                }

                moveStartEvent = null

                handlingSelection = false
            }

            return hasConsumeSelect
        }

        return false
    }

    open fun isTouchSelectArea(touchEvent: FunViewTouchEvent): Boolean {
        return false
    }

    private fun doSelection(event: FunViewTouchEvent, hasConsume: Boolean, isTouchInSelectArea: Boolean): Boolean {
        // Invisible nodes take no part in selection, and selectStartEvent is left untouched.
        if (!isVisible()) {
            return false
        }

        // Only an unconsumed type 0 event outside the select area starts a drag selection. Later
        // events are ignored until such a start exists.
        if (event.touchEventType == 0 && !hasConsume && !isTouchInSelectArea) {
            selectStartEvent = event
        } else if (selectStartEvent == null) {
            return false
        }

        val trueStartEvent = selectStartEvent ?: return false

        // 控制开始节点与结束节点在竖直方向上的位置
        val topEvent = if (trueStartEvent.touchY < event.touchY) trueStartEvent else event
        // With equal touchY the current event is taken as top. For example, a start at y 120 and
        // an event at y 80 give top 80 and bottom 120. handleSelectEvent therefore sees the pair
        // ordered by y, not by time.
        val bottomEvent = if (topEvent === event) trueStartEvent else event
        val result = handleSelectEvent(topEvent, bottomEvent, hasConsume)
        if (event.isTerminateEventType()) {
            selectStartEvent = null
        }

        return result
    }

    open fun copyAttrToNode(copyNode: BaseFunView) {
        // Copies configuration, not runtime state: the layout rect, dirty flags, listeners, input
        // value and parent keep the new node's defaults. visibility and stateAttributesID go
        // through their setters, so the copy may mark itself dirty and calls syncChildStateId.
        copyNode.context = context.copy()
        copyNode.id = id
        copyNode.viewTag = viewTag
        copyNode.gravity = gravity
        copyNode.visibility = visibility
        copyNode.stateAttributesID = stateAttributesID
        copyNode.state = state.copy()

        // The getter runs here, so it may return the current state's selector attribute. When a
        // selector id is bound, the copy instead takes a copy of the selector's default-state
        // attribute, falling back to a copy of the attribute that was read.
        nodeAttribute?.let {
            copyNode.nodeAttribute = if (stateAttributesID <= 0) {
                    NodeAttribute(it).let { newBaseAttribute ->
                        newBaseAttribute
                    }
                } else {
                    context.resources.findSelector(stateAttributesID)
                        ?.getNodeAttribute(FunViewState.defaultState())?.copy() as? NodeAttribute
                        ?: NodeAttribute(it)
                }
        }

        // A node without layout params gets a new LayoutParams(-2, -2) instead of null.
        copyNode.layoutParams = layoutParams?.copyLayoutParams() ?: LayoutParams(
            -2,
            -2
        )

        copyNode.viewPadding = viewPadding.copy()

        copyNode.sizeLimit = sizeLimit.copy()
        copyNode.viewKey = this.viewKey
        copyNode.isAlignTarget = this.isAlignTarget
    }

    open fun handleLongPressEnd() {
        // isTouchSelf is cleared first, so the release of the same press takes the terminate
        // branch of handleTouchTerminate. A long press therefore does not also produce a click.
        isTouchSelf = false
        longTouchListener?.onViewLongTouch(this)
        terminateTouch()
    }

    open fun destructor(): Boolean {
        // Every node is marked invalid, but only the root leaves the dirty queue and releases the
        // resources and tree context. The result is false while FunViewCacheManager still holds
        // the view.
        viewValid = 0
        if (parentNode == null) {
            VLog.i(TAG, "FunViewMemTrack destructor view=" + hashCode())

            FunViewUITaskHandler.removeDirtyView(this) // from dirty manager

            context.resources.removeThis()

            treeContext.release()
        }
        return !FunViewCacheManager.isInCache(this)
    }

    fun cleanView() {
        VLog.d(TAG, "clean view ${hashCode()}, dirtyFlag=$dirtyFlag")
        // Turns the recorded flag into a request on the dirty callback.
        // DIRTY_FLAG_MEASURED_TO_LAYOUT and DIRTY_FLAG_NONE produce no request.
        if (dirtyFlag == FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT) {
            requestLayout()
        } else if (dirtyFlag == FunViewDirtyFlag.DIRTY_FLAG_REDRAW) {
            invalidate()
        }
    }

    open fun getViewLayoutTag(): String {
        return ""
    }

    fun updateParentNode(parent: BaseFunView?) {
        parentNode = parent
    }

    fun updateViewID(viewId: Int) {
        id = viewId
    }

    fun findViewByIdName(idName: String): BaseFunView? {
        // -1 means the name has no id, so an unknown name returns null without any search.
        val viewId = IDGenerator.getIdValueByName(idName)
        if (viewId != -1) {
            return findViewById(viewId)
        }
        return null
    }

    /**
     * Matches only this node; subclasses with children can override it to search them.
     */
    open fun findViewById(specifyId: Int): BaseFunView? {
        if (id == specifyId) {
            return this
        }

        return null
    }

    fun touchInside(event: FunViewTouchEvent): Boolean {
        return event.isTouchInside(viewLayoutRect)
    }

    open fun drawBgRect(render: IRender) {

        // A separate rect is passed, so drawRect does not receive the node's own viewLayoutRect.
        val rect = FunViewRect(
            viewLayoutRect.left,
            viewLayoutRect.top,
            viewLayoutRect.right,
            viewLayoutRect.bottom
        )
        // An attribute whose notEmpty() is false draws nothing, and neither does a null attribute.
        val viewNodeAttr = nodeAttribute?.let {
            if (it.notEmpty()) it else null
        }
        val viewBgStyle = viewNodeAttr?.let {
            StrokeStyle(it)
        }

        viewBgStyle?.let {
            render.drawRect(this, rect, it)
        }
    }

    private fun drawDebugRect(render: IRender) {
        if (!FunViewConfig.isDebug) {
            return
        }

        // 绘制View区域
        val viewRegionStyle = StrokeStyle().apply {
            strokeWidth.set(1.0f)
            strokeColor.set(FunViewColorHelper.parseColor("#F44336"))
        }

        render.drawRect(this, viewLayoutRect, viewRegionStyle)
    }

    fun initNodeAttribute(nodeAttribute: NodeAttribute) {
        this.nodeAttribute = nodeAttribute
    }

    fun getViewNodeAttribute(): NodeAttribute? {
        return nodeAttribute
    }

    fun initLayoutParams(layoutParams: LayoutParams) {
        this.layoutParams = layoutParams
    }

    private fun drawBackground(render: IRender) {
        drawBgRect(render)

        drawDebugRect(render)
    }

    private fun drawForeground(render: IRender) {
        // for overriding
    }

    /**
     * Invisible nodes draw nothing, but the flag is still reset. A pending DIRTY_FLAG_RELAYOUT
     * survives, so cleanView can still request the relayout.
     */
    fun draw(render: IRender) = FunTimeReport.report(ReportType.Draw, parentNode == null) {
        if (isVisible()) {
            drawBackground(render)

            drawSelf(render)

            drawForeground(render)
        }

        if (dirtyFlag != FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT) {
            dirtyFlag = FunViewDirtyFlag.DIRTY_FLAG_NONE
        }
    }

    abstract fun drawSelf(render: IRender)

    abstract fun getMeasureFunc(): IMeasureFunction?

    open fun calculateSelf(
        widthSize: Int,
        widthMode: Int,
        heightSize: Int,
        heightMode: Int
    ): MeasureResult? {
        // Returns null when the subclass has no measure function. Padding and size limits are
        // passed along so that function can apply them itself.
        return getMeasureFunc()?.measure(
            widthSize,
            widthMode,
            heightSize,
            heightMode,
            viewPadding,
            sizeLimit
        )
    }

    private fun changeLayoutStatus(newStatus: FunViewLayoutStatus) {
        layoutStatus = newStatus
    }

    fun calculateLayout(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean =
        FunTimeReport.report(ReportType.Measure, parentNode == null) {
            // Child nodes always re-measure. The root skips the engine when both specs repeat and
            // no relayout is pending; it then returns false and leaves layoutStatus unchanged, so
            // a following doLayout after LAYOUT_FINISH also does nothing.
            if (parentNode != null || hasMeasureSpecChange(
                    widthMeasureSpec,
                    heightMeasureSpec
                )
            ) {

                changeLayoutStatus(FunViewLayoutStatus.LAYOUT_ING)
                // The engine receives the clamped specs, but the raw specs are stored below. The
                // skip check therefore compares against what the caller passed, not against the
                // clamped values.
                getLayoutEngine()?.calculateLayout(
                    this,
                    fixMeasureSpec(
                        widthMeasureSpec,
                        layoutParams?.getWidth() ?: 0,
                        sizeLimit.minWidth,
                        sizeLimit.maxWidth
                    ),
                    fixMeasureSpec(
                        heightMeasureSpec,
                        layoutParams?.getHeight() ?: 0,
                        sizeLimit.minHeight,
                        sizeLimit.maxHeight
                    )
                )
                lastMeasureWidthSpec = widthMeasureSpec
                lastMeasureHeightSpec = heightMeasureSpec
                // Marks that layout must follow; doLayout turns this into DIRTY_FLAG_REDRAW.
                dirtyFlag = FunViewDirtyFlag.DIRTY_FLAG_MEASURED_TO_LAYOUT
                return@report true
            }

            false
        }

    fun doLayout(startX: Int, startY: Int): Boolean =
        FunTimeReport.report(ReportType.Layout, parentNode == null) {
            // Layout runs once per measure, so calling again without a new calculateLayout or a
            // reset returns false.
            if (layoutStatus == FunViewLayoutStatus.LAYOUT_FINISH) {
                return@report false
            }

            getLayoutEngine()?.doLayout(this, startX, startY)
            changeLayoutStatus(FunViewLayoutStatus.LAYOUT_FINISH)
            if (dirtyFlag == FunViewDirtyFlag.DIRTY_FLAG_MEASURED_TO_LAYOUT) {
                dirtyFlag = FunViewDirtyFlag.DIRTY_FLAG_REDRAW
            }

            true
        }

    fun copyNewNode(baseTreeContext: BaseTreeContext): BaseFunView =
        FunTimeReport.report(ReportType.CopyView, parentNode == null) {
            copyNewNodeReal(baseTreeContext)
        }

    abstract fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView

    private fun hasMeasureSpecChange(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        // A pending relayout forces a measure even when both specs are unchanged.
        return (lastMeasureHeightSpec != heightMeasureSpec) || (lastMeasureWidthSpec != widthMeasureSpec) || dirtyFlag == FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT
    }

    private fun handleTouchDown(touchInside: Boolean): Boolean {
        // Each down first clears isTouchSelf, so a press left over from an earlier gesture cannot
        // carry into this one.
        isTouchSelf = false
        if (shouldHandleTouchEvent(touchInside)) {
            this.isTouchSelf = true
            touchTime = FunViewTimeUtil.getCurrentTimeMillis()
            // A disabled view still claims the touch and can still long press, but it does not set
            // state bit 16.
            if (!disable) {
                updateViewState(16, true)
            }

            return true
        }

        return false
    }

    fun getLayoutEngine(): ILayoutEngine? {
        return LayoutEngineFactory.getInstance().getLayoutEngine(this)
    }

    open fun getBaseLine(): Int {
        return -1
    }

    fun isLayoutRtl(): Boolean {
        return getLayoutDirection() == 1
    }

    fun getLayoutDirection(): Int {
        return 0
    }

    open fun isHoverOnTouchArea(touchEvent: FunViewTouchEvent): Boolean {
        return false
    }

    open fun syncChildStateId(stateId: Int) {
        // overwrite me
    }

    open fun clickToUpdateViewState() {
    }

    private fun terminateTouch() {
        // Clears the press and the state bit 16 set on touch down. updateViewState redraws only if
        // the bit actually changed and the selector styles it.
        isTouchSelf = false
        updateViewState(16, false)
    }

    open fun onTouch(event: FunViewTouchEvent): Boolean {
        if (!isVisible()) {
            return false
        }

        var consumeTouch = false
        val touchInside = touchInside(event)
        if (FunViewConfig.isDebug && touchInside) {
            VLog.d(
                TAG, "${hashCode()} onTouch: type ${event.touchEventType} at position" +
                        "[${event.touchX}, ${event.touchY}] $touchInside"
            )
            VLog.d(TAG, "${hashCode()} view rect: $viewLayoutRect")
        }

        // Type 0 begins a press, type 1 tracks it, and types 2 and 3 end it. Other types are
        // ignored and report not consumed.
        when (event.touchEventType) {
            0 -> {
                consumeTouch = handleTouchDown(touchInside)
                if (consumeTouch) {
                    startLongPressLooper()
                }
            }

            1 -> {
                // Moving out of the view clears bit 16 and moving back in sets it again, without
                // cancelling the press.
                if (isTouchSelf && !disable) {
                    updateViewState(16, touchInside)
                }
            }

            2, 3 -> {
                // The pending long press is cancelled before the end is handled, so it cannot fire
                // after release.
                removeLongPressTask()
                consumeTouch = handleTouchTerminate(touchInside, event.touchEventType)
            }

            else -> { /* do nothing */ }
        }

        return consumeTouch
    }

    private fun handleTouchTerminate(touchInside: Boolean, touchEventType: Int): Boolean {
        // Only a type 2 end inside the view, on a press this view owns, counts as a click and is
        // consumed. Type 3, or an end outside the view, just clears the press.
        if (isTouchSelf && touchInside && touchEventType == 2) {
            isTouchSelf = false
            // For example, a down at 1000 and an up at 1250 give 250, which is under the limit of
            // 300 checked in responseTouchEvent.
            val pressTime = FunViewTimeUtil.getCurrentTimeMillis() - touchTime
            updateViewStateNextLoop(pressTime)
            return true
        } else {
            terminateTouch()
        }

        return false
    }

    private fun updateViewStateNextLoop(pressTime: Long) {
        // After 32 ms the pressed bit is cleared, unless a new down has made isTouchSelf true
        // again. The click then goes through responseTouchEvent, which waits another 16 ms.
        // disable is read when the task runs, not at release.
        TaskLooper.runTaskAfter(32L, object : IFunViewTask {
            override fun run() {
                if (!isTouchSelf) {
                    terminateTouch()
                }

                if (!disable) {
                    responseTouchEvent(pressTime)
                }
            }

            override fun getTaskKey(): String {
                return hashCode().toString()
            }
        })
    }

    fun startLongPressLooper() {
        // Only mobile platforms get long presses. The key combines the current time with this
        // view's hash, and the task is checked against it after 300 ms.
        if (PlatformHelper.isMobile()) {
            currentLongPressTaskKey =
                "${FunViewTimeUtil.getCurrentTimeMillis()}_${hashCode()}"
            TaskLooper.runTaskAfter(
                300L,
                LongPressTask(currentLongPressTaskKey!!) { taskKey ->
                    runOnLongPressLooperCallback(taskKey)
                })
        }
    }

    /**
     * Carries its key back to the callback, so the view can compare it with
     * currentLongPressTaskKey and drop stale tasks.
     */
    class LongPressTask(
        private val taskKey: String,
        val callback: ((String) -> Unit)
    ): IFunViewTask {
        override fun getTaskKey(): String = taskKey

        override fun run() {
            callback(taskKey)
        }
    }

    fun removeLongPressTask() {
        // Does nothing when no task is pending. Clearing the key means a task that still runs
        // compares unequal and does nothing.
        if (!currentLongPressTaskKey.isNullOrEmpty()) {
            TaskLooper.removeTask(currentLongPressTaskKey!!)
            currentLongPressTaskKey = null
        }
    }

    private fun runOnLongPressLooperCallback(taskKey: String) {
        // Fires only for the press that scheduled it, and only while that press is still held or
        // the view is disabled.
        if ((isTouchSelf || disable) && taskKey == currentLongPressTaskKey) {
            currentLongPressTaskKey = null
            handleLongPressEnd()
        }
    }

    open fun onTouchEvent(event: FunViewTouchEvent): Boolean {
        // Per-view handling runs first, and its result tells the selection code whether the down
        // was already taken.
        val consumeEvent = handleTouchEvent(event)
        val consumeSelectEvent = startSelection(event, consumeEvent)
        return consumeEvent || consumeSelectEvent
    }

    open fun handleSelectEvent(topEvent: FunViewTouchEvent, bottomEvent: FunViewTouchEvent, handleTouch: Boolean) = false

    open fun onTouchSelection(
        topEvent: FunViewTouchEvent,
        bottomEvent: FunViewTouchEvent,
        hasConsume: Boolean
    ): Boolean {
        return false
    }

    open fun onViewAttached() {
        // attached must be true before onViewStateChanged, because markViewDirty ignores detached
        // roots.
        attached = true
        onViewStateChanged()
    }

    open fun onViewDetached() {
        attached = false
        // Leaves the dirty queue so a detached view is not cleaned, but the stored measure specs
        // are kept.
        reset()
        FunViewUITaskHandler.removeDirtyView(this)
    }

    open fun releaseOutObjBeforePutIntoCache() {
        viewValid = 0
        // Only a root can be in the dirty queue, so only a root needs to leave it.
        if (parentNode == null) {
            FunViewUITaskHandler.removeDirtyView(this)
        }
    }

    open fun reset() {
        // Unlike resetViewState, this keeps the last measure specs and also clears attached.
        dirtyFlag = FunViewDirtyFlag.DIRTY_FLAG_NONE
        layoutStatus = FunViewLayoutStatus.LAYOUT_NONE
        attached = false
    }

    open fun updateViewState(stateBit: Int, addState: Boolean) {
        // values() is compared before and after, so setting a bit to its current value does
        // nothing. A real change redraws only when the selector has an attribute for that bit;
        // otherwise the state changes without a redraw.
        val beforeState = state.values()
        state.set(stateBit, addState)

        if (beforeState == state.values()) {  // nothing changed
            return
        }

        if (!hasStateAttr(stateBit)) {
            return
        }

        onViewStateChanged()
    }

    fun hasStateAttr(stateBit: Int): Boolean {
        // Builds a state with only stateBit set and asks the selector whether it has an attribute
        // for it. A missing selector id or selector gives false.
        if (stateAttributesID <= 0) {
            return false
        }
        val attrState = FunViewState()
        attrState.set(stateBit, true)

        val stateAttributes = context.resources.findSelector(stateAttributesID)

        return stateAttributes?.hasAttribute(attrState) ?: false
    }

    open fun onViewStateChanged() = markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_REDRAW)

    private fun isTouchDown(event: FunViewTouchEvent): Boolean {
        return event.touchEventType == 0
    }

    fun markViewDirty(newDirtyFlag: FunViewDirtyFlag) {
        if (this.parentNode == null) {
            // Flags only escalate in enum order, so a later redraw request cannot downgrade a
            // pending relayout. A request made while invisible, detached or without a callback is
            // dropped, not stored.
            if (newDirtyFlag > dirtyFlag) {
                if (isVisible() && attached && mViewDirtyCallback != null) {
                    VLog.d(TAG, "${hashCode()} mark view dirty, next: $newDirtyFlag, now: $dirtyFlag, attached: $attached, isVisible: ${isVisible()}, callback: ${mViewDirtyCallback?.hashCode()}")
                    dirtyFlag = newDirtyFlag

                    FunViewUITaskHandler.addDirtyView(this)
                }
            }
            return
        }

        // Children never hold a flag themselves; every request is forwarded up to the root.
        this.parentNode!!.markViewDirty(newDirtyFlag)
    }

    fun isDirty(): Boolean {
        return dirtyFlag != FunViewDirtyFlag.DIRTY_FLAG_NONE
    }

    private fun requestLayout() {
        mViewDirtyCallback?.run {
            // The stored specs are reset before layout is requested. Without a callback the
            // request passes to the parent, and on a root without a callback it is dropped.
            lastMeasureWidthSpec = MeasureSpec.makeMeasureSpec(1, -1073741824)
            lastMeasureHeightSpec = MeasureSpec.makeMeasureSpec(1, -1073741824)
            requestViewLayout()
        } ?: parentNode?.requestLayout()
    }

    private fun invalidate() {
        mViewDirtyCallback?.run {
            invalidateView()
        } ?: parentNode?.invalidate()
    }

    fun addViewDirtyCallBack(callback: IViewDirtyCallback?) {
        mViewDirtyCallback = callback
    }

    fun removeViewDirtyCallback() {
        mViewDirtyCallback = null
    }

    open fun reDraw() {
        this.markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_REDRAW)
    }

    // update the view rect when layout finish.
    open fun updateNodeLocation(rect: FunViewRect) {
        viewLayoutRect.copyFrom(rect)
    }

    fun isVisible() = visibility == FunViewVisibility.VISIBLE

    fun needLayout(): Boolean =
        (visibility == FunViewVisibility.VISIBLE || visibility == FunViewVisibility.INVISIBLE) || this is IViewExtend

    fun getExtraData(key: String): Any? {
        return context.getExtraData(key)
    }

    fun putExtraData(key: String, value: Any) {
        context.putExtraData(key, value)
    }

    open fun updateValue(showText: String, value: Any?) {
        inputValue = value

        viewKey?.let { key ->
            if (key.isNotEmpty() && treeContext.buildTreeFinished && treeContext.dataKey.isNotEmpty()) {
                FunViewDataHelper.addViewData(
                    treeContext.dslDataMessageKey,
                    key,
                    FunViewData(inputValue, showText)
                )
            }
        }
    }

    open fun checkInputValue(): List<String>? {
        return null
    }

    fun setTreeListener(listener: IFunViewTreeListener?) {
        treeContext.treeListener = listener
    }

    fun removeTreeListener() {
        treeContext.treeListener = null
    }

    open fun onChildViewStateChange(child: BaseFunView) {
        // for overriding
    }

    open fun notifyParentViewState(parent: BaseFunView?) {
        parent?.onChildViewStateChange(this)
    }

    fun resetViewState() {
        dirtyFlag = FunViewDirtyFlag.DIRTY_FLAG_NONE
        layoutStatus = FunViewLayoutStatus.LAYOUT_NONE
        lastMeasureWidthSpec = MeasureSpec.makeMeasureSpec(1, -1073741824)
        lastMeasureHeightSpec = MeasureSpec.makeMeasureSpec(1, -1073741824)
    }

    open fun resetSingleViewData(data: FunViewData) {
        inputValue = data.data
    }

    fun setPadding(padding: FunViewPadding) {
        setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    fun getPadding(): FunViewPadding {
        return viewPadding
    }

    val paddingLeft: Int
        get() = viewPadding.left

    val paddingTop: Int
        get() = viewPadding.top

    val paddingRight: Int
        get() = viewPadding.right

    val paddingBottom: Int
        get() = viewPadding.bottom

    fun setMaxWidth(maxWidth: Int) {
        sizeLimit.maxWidth = maxWidth
    }

    fun setMaxHeight(maxHeight: Int) {
        sizeLimit.maxHeight = maxHeight
    }

    fun setMinWidth(minWidth: Int) {
        sizeLimit.minWidth = minWidth
    }

    fun setMinHeight(minHeight: Int) {
        sizeLimit.minHeight = minHeight
    }

    open fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // A relayout is requested only when update reports a change and the view is visible and
        // attached. Otherwise the new padding waits for the next measure.
        val updatePaddingChange = viewPadding.update(left, top, right, bottom)
        if (updatePaddingChange && isVisible() && attached) {
            markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
        }
    }

    open fun pickView(pick: Boolean) {
        // Sets or clears state bit 32, the bit that the root's selection handling clears on taps.
        updateViewState(32, pick)
    }

    fun unRegisterInteractionHandler(interactionType: Int) {
        treeContext.unRegisterInnerInteractionHandler(interactionType)
    }

    fun registerInteractionHandler(
        interactionType: Int,
        handler: IInnerInteractionHandler
    ) {
        treeContext.registerInnerInteractionHandler(interactionType, handler)
    }

    open fun findViewByViewKey(key: String): BaseFunView? {
        // An empty key never matches, even when viewKey is also empty.
        if (key.isNotEmpty() && key == viewKey) {
            return this
        }

        return null
    }

    open fun findViewByNodeKey(key: String): BaseFunView? {
        if (key.isNotEmpty() && key == treeNodeKey()) {
            return this
        }

        return null
    }

    val rootNode: BaseFunView
        get() = parentNode?.rootNode ?: this

    open fun getViewData(): HashMap<String, FunViewData>? {
        return getOriginViewData()
    }

    fun getOriginViewData(): HashMap<String, FunViewData>? {
        // The return inside run leaves the whole function with a one-entry map. A null inputValue,
        // or a null or empty viewKey, gives null.
        return inputValue?.let { data ->
            viewKey?.run {
                if (this.isNotEmpty()) return hashMapOf(this to FunViewData(data))
            }

            return@let null
        }
    }

    open fun getInputValue_2(): HashMap<String, Any>? {
        return inputValue?.let {
            // Same rule as getOriginViewData, but the map holds the raw input value instead of a
            // FunViewData.
            viewKey?.run {
                if (this.isNotEmpty()) return hashMapOf(this to it)
            }

            return@let null
        }
    }

    fun treeNodeKey(): String {
        // Reads the key stored at construction; a missing or non-String value gives an empty
        // string.
        return getExtraData("tree_node_key") as? String ?: ""
    }

    fun treeID(): String {
        return treeContext.getObject("tree_id") as? String ?: ""
    }

    open fun resetViewData(dataMap: HashMap<String, FunViewData>?) {
        if (dataMap == null) return

        // Each entry goes through findViewByViewKey and updateValue, so matched views also
        // republish their data. Entries with no matching view are skipped, and a null showText
        // becomes an empty string.
        dataMap.forEach { oneViewData ->
            findViewByViewKey(oneViewData.key)?.run {
                updateValue(oneViewData.value.showText ?: "", oneViewData.value.data)
            }
        }
    }

    open fun shouldHandleTouchEvent(touchInside: Boolean): Boolean {
        // A view with no click or long-touch listener never claims a touch, so it gets no pressed
        // bit and no long press.
        return touchInside && (clickListener != null || longTouchListener != null)
    }

    fun isMoveValid(startEvent: FunViewTouchEvent?, endEvent: FunViewTouchEvent?): Boolean {
        val startTouchEvent = startEvent ?: return false
        val endTouchEvent = endEvent ?: return false
        val deltaX = abs(startTouchEvent.touchX - endTouchEvent.touchX)
        val deltaY = abs(startTouchEvent.touchY - endTouchEvent.touchY)
        // Squared distance against 64, so deltas 8 and 0 give 64 and pass, while 5 and 6 give 61
        // and fail. A null event counts as no valid move.
        return deltaX * deltaX + deltaY * deltaY >= MOVE_VALID_DISTANCE
    }

    /**
     * Adjusts a spec from the caller by the layout size and the size limits before the layout
     * engine sees it. Limits of zero or less are ignored.
     */
    private fun fixMeasureSpec(measureSpec: Int, measureKeyValue: Int, minSize: Int, maxSize: Int): Int {
        var newMeasureSpec = measureSpec

        // 尺寸有尺寸限制下的不准确情况
        if (parentNode == null && measureKeyValue > 0) {
            // On the root only, a positive layout size caps the incoming size and sets the mode to
            // 1073741824. For example, 1000 in mode Int.MIN_VALUE with a width of 400 becomes 400
            // in mode 1073741824.
            val measureMode = MeasureSpec.getMode(newMeasureSpec)
            if (measureMode == Int.MIN_VALUE || measureMode == 1073741824) {
                val size = min(MeasureSpec.getSize(newMeasureSpec), measureKeyValue)
                newMeasureSpec = MeasureSpec.makeMeasureSpec(size, 1073741824)
            }
        }

        val measureMode = MeasureSpec.getMode(newMeasureSpec)
        val measureSize = MeasureSpec.getSize(newMeasureSpec)
        when (measureMode) {
            // In mode Int.MIN_VALUE, a positive maxSize caps the size and minSize is not used. For
            // example, 800 with a max of 300 gives 300 in the same mode.
            Int.MIN_VALUE -> {
                newMeasureSpec = MeasureSpec.makeMeasureSpec(
                    if (maxSize > 0) min(maxSize, measureSize) else measureSize,
                    Int.MIN_VALUE
                )
            }

            1073741824 -> {
                // In mode 1073741824 with maxSize 0, the size is raised to minSize; for example,
                // 80 with a min of 100 gives 100. With a positive maxSize the result is
                // min(maxSize, size); for example, 500 with a max of 300 gives 300.
                val measureLimitSize = if (minSize > 0) max(minSize, measureSize) else measureSize
                val size = if (maxSize > 0) min(maxSize, measureSize) else measureLimitSize
                newMeasureSpec = MeasureSpec.makeMeasureSpec(size, 1073741824)
            }

            else -> {
                // Any other mode becomes Int.MIN_VALUE capped at maxSize when maxSize is positive;
                // for example, 1000 with a max of 300 gives 300. Otherwise the spec passes through
                // unchanged.
                if (maxSize > 0) {
                    newMeasureSpec = MeasureSpec.makeMeasureSpec(min(maxSize, measureSize), Int.MIN_VALUE)
                }
            }
        }

        return newMeasureSpec
    }

    fun removeNativeViewHelper() {
        // Disposes the helper when it implements IDisposable, then drops it from the tree context
        // either way.
        treeContext.nativeViewHelper?.let {
            if (it is IDisposable)
                it.dispose()
        }
        treeContext.nativeViewHelper = null
    }

    fun setNativeViewHelper(nativeViewHelper: ITreeNativeViewHelper?) {
        treeContext.nativeViewHelper = nativeViewHelper
    }

    open fun setTouchListener(listener: IFunViewClickListener?) {
        clickListener = listener
    }

    open fun setLongTouchListener(listener: IFunViewLongTouchListener?) {
        longTouchListener = listener
    }

    open fun getSelectedText(): CharSequence? {
        return null
    }

    private fun responseTouchEvent(pressTime: Long) {
        TaskLooper.runTaskAfter(16L, object : IFunViewTask {
            override fun run() {
                // On PC a click fires whatever the press length. Elsewhere only presses under 300
                // click, and the view's state is updated before the listener runs.
                if (pressTime < 300 || PlatformHelper.isPC()) {
                    clickToUpdateViewState()  // Change VIEW Interaction State First
                    clickListener?.onViewClick(this@BaseFunView)
                }
            }

            override fun getTaskKey(): String {
                return hashCode().toString()
            }
        })
    }

    // Bit 8 is the disabled bit.
    var disable: Boolean
        get() = state.get(8)
        set(bValue) = updateViewState(8, bValue)

    override fun toString(): String {
        // Builds a JSON-like description for logs from the class, key, measure result, visibility
        // and attach state.
        val viewClassName = "\"class\": \"${super.toString()}\","
        val viewKeyDesc = "\"key\":\"$viewKey\""
        val viewMeasureResult = "\"viewMeasureResult\":\"${this.viewMeasureResult}\","
        val viewVisibility = "\"visible\": \"${visibility.name}\","
        val hasAttach = "\"hasAttach\": $attached"

        return "{$viewClassName$viewKeyDesc$viewMeasureResult$viewVisibility$hasAttach}"
    }
}
