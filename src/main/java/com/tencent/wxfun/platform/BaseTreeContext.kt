/*
 * Holds the state shared by one built view tree: its resources, the keys naming its DSL, data and
 * message, a counter for node keys, a map of extra objects, interaction handlers by type, and
 * click and touch listeners that forward to treeListener. copy() builds a new context from copied
 * resources, then applyData moves the keys, counter and extra objects across; listeners,
 * treeListener, nativeViewHelper and handlers stay behind. release() drops these references and
 * disposes the native helper when it is IDisposable.
 */
package com.tencent.wxfun.platform

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.api.IDisposable
import com.tencent.wxfun.platform.api.IInnerInteractionHandler
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.api.ITreeNativeViewHelper
import com.tencent.wxfun.platform.resource.DefaultEmptyResources
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.IFunViewClickListener
import com.tencent.wxfun.platform.view.IFunViewLongTouchListener
import com.tencent.wxfun.platform.view.ISubTextClickListener
import com.tencent.wxfun.platform.view.ISubTextLongTouchListener

/**
 * 表示view体系的上下文。
 */

open class BaseTreeContext {
    /**
     * Set by both constructors; release swaps in DefaultEmptyResources.EMPTY instead of leaving it
     * unset.
     */
    lateinit var resources: IResources
    private val extData = HashMap<String, Any?>()

    var treeListener: IFunViewTreeListener? = null

    var buildTreeFinished = false
    var nativeViewHelper: ITreeNativeViewHelper? = null

    /**
     * Not stored: each read calls FunViewContext.createInstance with the current resources, so it
     * follows any later swap of resources.
     */
    val viewContext: FunViewContext
        get() {
            return FunViewContext.createInstance(resources)
        }

    var dslKey = ""
    var dataKey = ""
    var messageKey = ""
    var treeID = ""
    var treeNodeIndex = 0

    /**
     * Used in log lines; dslKey "a", dataKey "b" and an empty messageKey give "a - b - ".
     */
    val dslDataMessageKey: String
        get() = dslKey + " - " + dataKey + " - " + messageKey

    constructor() {
        dslKey = ""
        dataKey = ""
        messageKey = ""
        treeID = ""
        resources = DefaultEmptyResources()
    }

    /**
     * The keys stay empty until applyData runs or the caller assigns them.
     */
    constructor(resources: IResources, treeID: String) {
        this.resources = resources
        this.treeID = treeID
    }

    open fun onTreeBuildFinished(root: BaseFunView?) {
        VLog.d(
            "treeContext",
            "onTreeBuildFinished " + root?.id + ", key " + dslDataMessageKey
        )
    }

    /**
     * The counter is carried so keys from getTreeNodeKey on the new context continue where this
     * one stopped; extData values are shared by reference, and entries already in the target under
     * other keys are kept.
     */
    open fun applyData(newContext: BaseTreeContext) {
        newContext.treeNodeIndex = treeNodeIndex
        newContext.treeID = treeID
        newContext.dslKey = dslKey
        newContext.dataKey = dataKey
        newContext.messageKey = messageKey
        for ((key, value) in extData) {
            newContext.extData[key] = value
        }
    }

    open fun copy(): BaseTreeContext {
        val context = BaseTreeContext(resources.copy(), treeID)
        applyData(context)
        return context
    }

    fun getObject(key: String): Any? {
        return extData[key]
    }

    fun putObject(key: String, data: Any?) {
        extData[key] = data
    }

    /**
     * Post-increments the counter: with treeID "t" and index 0, successive calls return "t_0",
     * then "t_1".
     */
    fun getTreeNodeKey(): String {
        return treeID + "_" + treeNodeIndex++
    }

    private var subTextClickListener: ISubTextClickListener? = null
    private var viewTouchEvent: IFunViewClickListener? = null
    private var viewLongTouchEvent: IFunViewLongTouchListener? = null
    private var subTextLongTouchListener: ISubTextLongTouchListener? = null

    /**
     * Each listener getter creates its forwarder on the first call and returns the same one after
     * that. treeListener is read when the event fires, so a listener handed out early still
     * reaches a treeListener set later, and events are dropped while it is null.
     */
    fun getSubTextClickListener(): ISubTextClickListener? {
        if (subTextClickListener == null) {
            subTextClickListener = object : ISubTextClickListener {
                override fun onSubTextClick(view: FunTextView, data: Any?) {
                    treeListener?.onSubTextClick(view, data)
                }
            }
        }

        return subTextClickListener
    }

    fun getSubTextLongTouchListener(): ISubTextLongTouchListener? {
        if (subTextLongTouchListener == null) {
            subTextLongTouchListener = object : ISubTextLongTouchListener {
                override fun onSubTextLongTouch(view: FunTextView, data: Any?) {
                    treeListener?.onSubTextLongTouch(view, data)
                }

            }
        }
        return subTextLongTouchListener
    }

    fun getViewLongTouchEvent(): IFunViewLongTouchListener? {
        if (viewLongTouchEvent == null) {
            viewLongTouchEvent = object : IFunViewLongTouchListener {
                override fun onViewLongTouch(view: BaseFunView) {
                    treeListener?.onViewLongTouch(view)
                }

            }
        }

        return viewLongTouchEvent
    }

    fun getViewTouchEvent(): IFunViewClickListener? {
        if (viewTouchEvent == null) {
            viewTouchEvent = object :IFunViewClickListener {
                override fun onViewClick(view: BaseFunView) {
                    treeListener?.onViewClick(view)
                }
            }
        }

        return viewTouchEvent
    }

    open fun release() {
        extData.clear()
        resources = DefaultEmptyResources.EMPTY
        treeListener = null
        subTextClickListener = null
        viewLongTouchEvent = null
        viewTouchEvent = null
        (nativeViewHelper as? IDisposable)?.dispose()
        nativeViewHelper = null
        innerInteractionHandlerMap.clear()
    }

    /**
     * One handler per type: registering a type again replaces the earlier handler.
     */
    private val innerInteractionHandlerMap: HashMap<Int, IInnerInteractionHandler> =
        hashMapOf()

    fun registerInnerInteractionHandler(type: Int, handler: IInnerInteractionHandler) {
        innerInteractionHandlerMap[type] = handler
    }

    fun getInnerInteractionHandler(type: Int) = innerInteractionHandlerMap[type]

    fun unRegisterInnerInteractionHandler(type: Int) {
        innerInteractionHandlerMap.remove(type)
    }
}
