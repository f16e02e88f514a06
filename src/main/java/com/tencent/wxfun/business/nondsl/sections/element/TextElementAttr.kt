/*
 * Holds one parsed text element: its rendering type and its content string. parse reads these from
 * a JSON object with "type" and "content" keys, and returns null, with an error log, when either
 * key is missing. BasicBuilder uses the result to choose plain or markdown rendering.
 */
package com.tencent.wxfun.business.nondsl.sections.element

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog

/**
 * 文本组件，用于记录内容
 */
class TextElementAttr {

    companion object {
        const val TAG = "TextElementAttr"

        /**
         * 文本样式属性
         */
        private const val PROPERTY_TYPE = "type"

        /**
         * 文本内容
         */
        private const val PROPERTY_CONTENT = "content"

        /**
         * 类型：0-表示纯文本
         */
        const val TYPE_PLAN_TEXT = 0
        /**
         * 类型：1-表示"markdown"
         */
        const val TYPE_MARKDOWN = 1

        /**
         * 解析
         */
        fun parse(jsonObject: JSONObject?): TextElementAttr? {
            if (jsonObject == null) {
                return null
            }

            if (!jsonObject.has(PROPERTY_TYPE)) {
                VLog.e(TAG, "jsonObject has not $PROPERTY_TYPE")
                return null
            }

            if (!jsonObject.has(PROPERTY_CONTENT)) {
                VLog.e(TAG, "jsonObject has not $PROPERTY_CONTENT")
                return null
            }

            val attr = TextElementAttr()
            val type = jsonObject.getString(PROPERTY_TYPE)
            // Only the exact lowercase "markdown" selects TYPE_MARKDOWN. Any other value, such as
            // "Markdown" or "plain_text", falls back to plain text.
            attr.type = if ("markdown" == type) TYPE_MARKDOWN else TYPE_PLAN_TEXT
            // The key exists but may hold null, in which case the content becomes an empty string.
            attr.content = jsonObject.getString(PROPERTY_CONTENT) ?: ""

            return attr
        }
    }

    var type = TYPE_PLAN_TEXT

    var content = ""
}
