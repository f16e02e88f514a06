/*
 * Turns taps and long presses from a view tree into three abstract callbacks: link, at-person and
 * action. Text-span events carry a SubTextExtData, and its type picks the callback. Whole-view
 * events read a JSON argument from the view's context, under a key chosen by press type. A short
 * press on a view is first offered to an inner handler from the view's tree context, and
 * onActionClicked fires only when that handler declines or is missing. Payloads of the wrong class
 * become empty defaults, so subclasses get non-null arguments.
 */
package com.tencent.wxfun.business

import com.tencent.wxfun.data.common.SubTextExtData
import com.tencent.wxfun.data.common.SubTextType
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.platform.IFunViewTreeListener
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView

abstract class BusinessTreeListener : IFunViewTreeListener {

    /**
     * Passed through to every callback; in handleViewClick it also decides which context key is
     * read and whether inner handling is tried.
     */
    enum class OnClickType {
        SHORT_PRESSED,
        LONG_PRESSED,
    }

    /**
     * 文本子元素点击回调
     */
    override fun onSubTextClick(view: FunTextView, data: Any?) {
        // Any other payload is dropped and no callback fires.
        if (data is SubTextExtData) {
            val type = data.type
            handleSpanViewClicked(OnClickType.SHORT_PRESSED, type, data.data, view)
        }
    }

    /**
     * 文本子元素长按事件回调
     */
    override fun onSubTextLongTouch(view: FunTextView, data: Any?) {
        if (data is SubTextExtData) {
            val type = data.type
            handleSpanViewClicked(OnClickType.LONG_PRESSED, type, data.data, view)
        }
    }


    /**
     * View点击回调
     */
    override fun onViewClick(view: BaseFunView) {
        handleViewClick(view, OnClickType.SHORT_PRESSED)
    }

    /**
     * View长按回调
     */
    override fun onViewLongTouch(view: BaseFunView) {
        handleViewClick(view, OnClickType.LONG_PRESSED)
    }

    /**
     * Subclasses get an empty string or empty JSONObject when the payload was missing or of
     * another class.
     */
    abstract fun onLinkClicked(type: OnClickType, url: String, view: BaseFunView)
    abstract fun onAtPersonClicked(type: OnClickType, vid: String, view: BaseFunView)
    abstract fun onActionClicked(type: OnClickType, action: JSONObject, view: BaseFunView)

    private fun handleViewClick(view: BaseFunView, pressedType: OnClickType) {
        val keyName = if (pressedType === OnClickType.LONG_PRESSED) {
            "view_long_click_args"
        } else {
            "view_click_args"
        }
        val arg = view.context.getObject(keyName)
        VLog.d(RobotInteractionEngine.TAG, "onViewClicked, pressType=${pressedType}, args = ${arg} ")
        // A missing argument, or one that is not exactly a JSONObject, becomes an empty
        // JSONObject; it has no type, so handleAction returns false.
        val action = cast(arg, JSONObject())
        // 先进行内部处理，无法处理再回调外层
        if (pressedType !== OnClickType.LONG_PRESSED && handleAction(view, action)) {
            return
        }
        onActionClicked(pressedType, action, view)
    }


    private fun handleSpanViewClicked(type: OnClickType, spanType: SubTextType, data: Any?, view: BaseFunView) {
        val stringArg = ""
        when (spanType) {
            SubTextType.LINK -> {
                onLinkClicked(type, data as? String ?: stringArg, view)
            }

            SubTextType.AT -> {
                onAtPersonClicked(type, cast(data, stringArg), view)
            }

            // Routed the same as AT; the press type comes from the event, not from the span type.
            SubTextType.AT_LONG -> {
                onAtPersonClicked(type, cast(data, stringArg), view)
            }

            SubTextType.INTERACTION -> {
                val jsonObject = cast(data, JSONObject())
                onActionClicked(type, jsonObject, view)
            }

            else -> {}
        }
    }


    /**
     * 类型与默认值完全一致时返回data，否则返回默认值
     */
    private fun <T : Any?> cast(data: Any?, defaultValue: T): T {
        // Null data gives the default, as does data whose exact runtime class differs from the
        // default's, subclasses included. For example, cast("abc", "") gives "abc" and cast(42,
        // "") gives "". A null default throws at the !! below.
        if (data == null) {
            return defaultValue
        }
        if (data::class != defaultValue!!::class) {
            return defaultValue
        }
        return data as T
    }

    /**
     * 内部处理Action
     * return true: 内部已处理
     *        false:需外部处理
     */
    private fun handleAction(view: BaseFunView, data: Any?): Boolean {
        if (data is JSONObject) {
            // Values of zero or less, including the -1 from a failed parse, skip inner handling.
            val type = getInteractionType(data)
            if (type > 0) {
                val treeContext = view.treeContext
                if (treeContext != null) {
                    val innerInteractionHandler =
                        treeContext.getInnerInteractionHandler(type)
                    if (innerInteractionHandler != null) {
                        // The handler's result is returned as is, so a false from it still lets
                        // onActionClicked run.
                        return innerInteractionHandler.handleAction(view, fixData(type, data))
                    }
                }
            }
        }
        return false
    }

    private fun fixData(type: Int, data: Any?): Any? {
        // For type 5001, a "data" field held as a string is parsed into a JSONArray and written
        // back into the same object, which the handler then receives. The conversion runs inside
        // safe.
        if (type == 5001 && data is JSONObject) {
            val o = data.get("data")
            if (o is String) {
                val jo = data
                return safe(data) {
                    jo.put("data", JSONArray(o))
                    jo
                }
            }
        }
        return data
    }

    private fun getInteractionType(data: JSONObject): Int {
        // The type is stored as a string. A null value or any exception from reading or parsing
        // it, such as for "abc", yields -1.
        return try {
            val interactionType = data.getString("type")
            interactionType?.toInt() ?: -1
        } catch (throwable: Exception) {
            -1
        }
    }
}
