/*
 * Builds a "basic" node from an optional "text" object and an optional "fields" array. Each text
 * element becomes either a plain text view or a markdown view, and its text is added to the
 * context preview. The fields go into one divide layout, one per line, which switches to two per
 * line on wide non-PC tablets. The result is the text view alone, the field layout alone, a linear
 * layout holding both, or EMPTY_VIEW when neither exists.
 */
package com.tencent.wxfun.business.nondsl.sections.impl

import com.tencent.wxfun.business.markdown.FunMarkdown
import com.tencent.wxfun.business.markdown.RobotMarkdownContext
import com.tencent.wxfun.business.nondsl.TempView
import com.tencent.wxfun.business.nondsl.sections.BaseNonDSLSectionsViewBuilder
import com.tencent.wxfun.business.nondsl.sections.element.TextElementAttr
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.layout.divide.DivideLayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.utils.FunViewSizeConverter
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunDivideLayoutView

class BasicBuilder : BaseNonDSLSectionsViewBuilder() {

    companion object {

        /**
         * 长文本属性
         */
        private const val PROPRIETY_TEXT = "text"

        /**
         * 附加属性，各类型属性
         */
        private const val PROPRIETY_FIELDS = "fields"

    }

    private fun buildTextView(context: RobotContext, textAttr: TextElementAttr?): BaseFunView? {
        // A missing or unparseable text object yields no view.
        textAttr ?: return null

        return when(textAttr.type) {
            TextElementAttr.TYPE_PLAN_TEXT -> {

                // For plain text, the raw content goes into the preview.
                context.addPreview(textAttr.content)

                val view = ViewCreateHelper.createBaseTextView(context.treeContext)

                view.textDescription = TextDescription().apply {
                    originContent = textAttr.content

                    this.textAttr = ViewCreateHelper.buildBaseTextAttr()
                }

                view
            }
            TextElementAttr.TYPE_MARKDOWN -> {
                // For markdown, the preview gets fun1.text, the text FunMarkdown derives from the
                // markdown, rather than the raw markdown, and FunMarkdown's view is used.
                val fun1 = FunMarkdown.fromMarkDown(RobotMarkdownContext(context), textAttr.content)
                context.addPreview(fun1.text)
                fun1.view
            }
            else -> null
        }
    }

    override fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        val textAttr = root.optJSONObject(PROPRIETY_TEXT)

        val fieldsAttr = root.optJSONArray(PROPRIETY_FIELDS)

        val textView = buildTextView(context, TextElementAttr.parse(textAttr))

        // The field layout is created whenever the array exists, even an empty one. An empty
        // "fields" array therefore still yields an empty divide layout instead of EMPTY_VIEW.
        val fieldView: FunDivideLayoutView? = if (fieldsAttr != null) {
            ViewCreateHelper.createBaseDivideLayout(context.treeContext)
        } else {
            null
        }

        if(fieldsAttr != null && fieldView != null) {

            // These are the starting values: one field per line, a last line that is not
            // stretched, and a horizontal gap taken from a resource size.
            fieldView.numInLine = 1
            fieldView.isLastLineFill = false
            fieldView.intervalHorizontal = FunViewSizeConverter.convertSize(Res.get(1342177352))
            val platformExt = context.platformExt
            // 非PC端的平板上, 宽度超过600时每行显示两个字段
            fieldView.onCalculateLayout = { width ->
                if (!PlatformHelper.isPC()) {
                    // platformExt is captured when the tree is built, while this callback runs on
                    // each layout pass. Only platformExt values 1 and 2 are affected.
                    if (platformExt == 1 || platformExt == 2) {
                        VLog.d("FunDivideLayoutView onCalculateLayout: isIpad width = $width")
                        // For example, a width of 768 gives two fields per line, while exactly 600
                        // stays at one.
                        if (width > 600) {
                            fieldView.numInLine = 2
                        } else {
                            fieldView.numInLine = 1
                        }
                    }
                }
            }
            for(i in 0 until fieldsAttr.length()) {

                // Each field is parsed on its own. A field without "type" or "content" gives a
                // null view here.
                val textView = buildTextView(context, TextElementAttr.parse(fieldsAttr.optJSONObject(i)))

                val divideLp = textView?.layoutParams ?: DivideLayoutParams(-1, -2)

                fieldView.addChild(textView, divideLp)
            }
        }

        // The four cases depend only on which of the two views exist.
        val ret = if(textView == null && fieldView == null) {
            TempView.EMPTY_VIEW
        } else if(textView != null && fieldView == null) {
            textView
        } else if(textView == null && fieldView != null) {
            fieldView
        } else {
            val layout = ViewCreateHelper.createBaseLinearLayout(context.treeContext)

            // textView is non-null in this branch, since it is reached only when both views exist.
            // Text comes first in the linear layout, fields second.
            val textLp = LinearLayoutParams(textView?.layoutParams
                ?: LinearLayoutParams(-1, -2))

            layout.addChild(textView, textLp)

            val fieldLp = LinearLayoutParams(fieldView!!.layoutParams!!)

            layout.addChild(fieldView, fieldLp)
            layout
        }

        return ret
    }

    override fun viewType(): String {
        return "basic"
    }

}
