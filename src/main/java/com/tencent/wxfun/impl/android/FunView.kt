/*
 * A FrameLayout that hosts a BaseFunView tree built from DSL parameters and passes measuring,
 * layout, drawing and touch to that tree. bindDSLToView either keeps the current tree through
 * ResourceAPI or clears it and fetches a new one. The new tree can arrive as the return value and
 * again through a callback, and each arrival goes through one installer that wires the listener,
 * render helper and selection handler. Attach and detach are forwarded to the root, and
 * onViewBindFinish replays them when a tree is installed. Most queries delegate to viewRoot and
 * yield null or false when there is no root.
 */
package com.tencent.wxfun.impl.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.tencent.wxfun.api.ITreeRefreshListener
import com.tencent.wxfun.api.ResourceAPI
import com.tencent.wxfun.api.ViewTreeRefreshParams
import com.tencent.wxfun.impl.android.interaction.FunSelectionInteraction
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.parser.tree.getTreeDigest
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.IFunViewTreeListener
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.FunViewUtils
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunViewTouchEvent
import com.tencent.wxfun.platform.view.IFunTouchItem
import com.tencent.wxfun.platform.view.IViewDirtyCallback
import com.tencent.wxfun.provider.DSLTreeParams

import java.util.HashMap

open class FunView : FrameLayout, IViewDirtyCallback, IFunTouchItem {
    /**
     * Kept here as well as on the root, so a tree bound later receives the same listener.
     */
    private var treeListener: IFunViewTreeListener? = null
    private var renderHelper: AndroidRenderHelper? = null
    private var params: DSLTreeParams? = null
    /**
     * Value of FunViewConfig.hasConfig(2) at the last full bind; isDarkModeChange compares against
     * it.
     */
    private var isDark = false
    private var refreshParams: ViewTreeRefreshParams? = null

    constructor(context: Context) : super(context) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    var viewRoot: BaseFunView? = null

    /**
     * 初始化变量
     */
    private fun initViews() {
        renderHelper = AndroidRenderHelper(context, this)
        // FrameLayout skips onDraw by default; without this the tree would never be drawn.
        setWillNotDraw(false)
    }

    /**
     * 重建后，原有内容要清理
     */
    fun beforeReuse() {
        // Runs before the root is released; the override below also removes the native views held
        // by renderHelper.
        removeAllViews()
        viewRoot?.onViewDetached()
        viewRoot?.destructor()
        viewRoot = null
    }


    /**
     * 绑定文件
     */
    open fun bindDSLToView(treeParams: DSLTreeParams) {
        // When ResourceAPI keeps the current tree, only the stored params change and no fetch
        // happens.
        val reuse = ResourceAPI.reuseTreeForSameKey(params, treeParams, viewRoot, isDarkModeChange(), refreshParams)
        if (reuse) {
            params = treeParams
            onViewBindFinish()
            return
        }
        this.isDark =  FunViewConfig.hasConfig(2)
        // Set before the fetch so that the callback below compares loaded keys against this bind's
        // key.
        this.params = treeParams
        beforeReuse()
        val tree = { tree: BaseFunView? ->
            viewRoot = tree
            viewRoot?.setTreeListener(treeListener)
            viewRoot?.setNativeViewHelper(renderHelper)
            viewRoot?.registerInteractionHandler(5001, FunSelectionInteraction(context))
            onViewBindFinish()
        }
        val fetchViewTree = ResourceAPI.fetchViewTree(treeParams, { managedResource, baseFunView ->
            if (managedResource.dslKey == params?.dslKey) {
                tree(baseFunView)
            }
        }, refreshParams)
        // The returned tree is installed at once, even if null; a later callback arrival replaces
        // it.
        tree(fetchViewTree)
    }

    override fun onAttachedToWindow() {
        // Registered before the framework attach, so the root holds this view as its dirty
        // callback before it is told it is attached.
        viewRoot?.addViewDirtyCallBack(this)
        super.onAttachedToWindow()
        viewRoot?.onViewAttached()
        requestViewLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewRoot?.removeViewDirtyCallback()
        viewRoot?.onViewDetached()
    }

    override fun onDraw(canvas: Canvas?) {
        val tree = viewRoot ?: return
        val halper = renderHelper ?: return
        halper.setCanvas(canvas)
        tree.draw(halper)
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The result of the root's doLayout at origin (0, 0) is passed as the changed flag; with
        // no root it is false.
        super.onLayout(viewRoot?.doLayout(0,0)?: false, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val root = viewRoot
        if (root == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The root turns the measure specs into a size; setMeasuredDimension must then be called
        // or the framework throws.
        root.calculateLayout(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = root.viewMeasureResult.measureWidth
        val measureHeight = root.viewMeasureResult.measureHeight
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onTouchEvent(touchEvent: FunViewTouchEvent): Boolean {
        val tree = viewRoot ?: return false
        return tree.onTouchEvent(touchEvent)
    }

    override fun onTouchSelect(topEvent: FunViewTouchEvent, bottomEvent: FunViewTouchEvent, hasConsumed: Boolean): Boolean {
        val tree = viewRoot ?: return false
        return tree.onTouchSelection(topEvent, bottomEvent, hasConsumed)
    }

    /**
     * left and top are this view's position within its parent, while width and height come from
     * the root's layout rect, zero without a root. Example: left 10, top 20 and a 100 by 50 root
     * give 10, 20, 110, 70.
     */
    override fun rectInWindow(): FunViewRect {
        return FunViewRect().also {
            it.top = top
            it.left = left
            it.right = left + (viewRoot?.viewLayoutRect?.width()?: 0)
            it.bottom = top + (viewRoot?.viewLayoutRect?.height()?: 0)
        }
    }

    /**
     * 原生视图处理逻辑
     */
    open fun onViewBindFinish() {
        // Calls the attach hook directly so a newly installed root is registered and notified;
        // when detached, the detach steps run on the new root instead.
        if (isAttachedToWindow) {
            onAttachedToWindow()
            requestViewLayout()
        } else {
            onDetachedFromWindow()
        }
    }

    open fun applyData(data: ViewTreeData?) {
        ResourceAPI.applyData(viewRoot, data)
    }

    fun getViewData(): HashMap<String, FunViewData>? {
        return viewRoot?.getViewData()
    }

    /**
     * 清空植入的原生view
     */
    override fun removeAllViews() {
        super.removeAllViews()
        renderHelper?.removeNativeView()
    }

    override fun invalidateView() {
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate()
    }

    override fun requestViewLayout() {
        requestLayout()
        invalidate()
    }

    fun setTreeListener(listener: IFunViewTreeListener) {
        treeListener = listener
        viewRoot?.setTreeListener(listener)
    }

    fun removeTreeListener() {
        treeListener = null
        viewRoot?.removeTreeListener()
    }

    fun setTreeRefreshParams(refreshKey: String, listener: ITreeRefreshListener) {
        refreshParams = ViewTreeRefreshParams(refreshKey, listener)
    }

    fun removeTreeRefreshParams() {
        // The fields are cleared before the reference is dropped, so any other holder of this
        // object sees them cleared too.
        refreshParams?.refreshKey = ""
        refreshParams?.listener = null
        refreshParams = null
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Padding is handed to the root node and not applied to the FrameLayout; with no root the
        // call does nothing.
        viewRoot?.setPadding(left, top, right, bottom)
    }

    /**
     * 根据viewId查找节点
     */
    open fun findViewByViewId(id : Int): BaseFunView? {
        return this.viewRoot?.findViewById(id)
    }

    /**
     * 根据viewNodeId查找节点
     */
    open fun findViewByViewIdName(idName : String): BaseFunView? {
        return this.viewRoot?.findViewByIdName(idName)
    }

    /**
     * 根据nodeKey查找节点
     */
    fun findViewByNodeKey(nodeKey: String): BaseFunView? {
        return this.viewRoot?.findViewByNodeKey(nodeKey)
    }

    open fun getExtraData(key: String): Any? {
        return this.viewRoot?.treeContext?.getObject(key)
    }

    fun checkInputValue(): List<String>? {
        return this.viewRoot?.checkInputValue()
    }


    /**
     *  获取paintable对应的输入内容，key代表输入节点的node.key，value是节点的内容
     */
    fun getInputValue(): JSONObject {
        return FunViewUtils.convertMapToJson(this.viewRoot?.getInputValue_2())
    }

    fun resetViewData(dataMap: HashMap<String, FunViewData>?) {
        this.viewRoot?.resetViewData(dataMap)
    }

    fun isDarkModeChange(): Boolean {
        // True when the config flag read at the last full bind differs from its current value;
        // bindDSLToView passes this to ResourceAPI.reuseTreeForSameKey.
        return isDark != FunViewConfig.hasConfig(2)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The tree gets the converted event first; FrameLayout's handling runs only if the tree
        // returns false.
        return onTouchEvent(FunEventUtils.buildTouchEvent(event)) || super.onTouchEvent(event)
    }

    open fun getPreviewString(): String {
        // Returns an empty string when there is no root, tree context or digest.
        return viewRoot?.treeContext?.getTreeDigest()?.getAndUpdateDigest(viewRoot)?: ""
    }
}
