/*
 * Turns an "image" JSON object into an ImageView node holding the URL, corner radius, size, aspect
 * ratio and fit mode. Width and height are kept only when they parse to a positive integer. Which
 * of them survive decides whether the style defaults, one fixed side or both sides are used.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.component.BaseComponentParser
import com.tencent.wxfun.json.util.XmlNodeBuilder
import com.tencent.wxfun.monitor.safe

/**
 * 图片
 */
class ImageComponentParser : BaseComponentParser() {
    override fun jsonType(): String {
        return "image"
    }

    override fun buildNode(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder? {
        // With no url no node is made, and the caller gets null.
        val url = root.optString("url", null) ?: return null
        val rootView = XmlNodeBuilder(jsonContext, "ImageView")

        val widthString = root.getIntValueString("width")
        val heightString = root.getIntValueString("height")

        // 宽高
        if (heightString == null && widthString == null) {
            rootView.width(jsonContext.style.image.width)
            rootView.height(jsonContext.style.image.height)
        } else if (widthString == null && heightString != null) {
            rootView.setWrapWrap()
            rootView.height(heightString)
        } else if (widthString != null && heightString == null) {
            rootView.setWrapWrap()
            rootView.width(widthString)
        } else {
            rootView.width(widthString!!)
            rootView.height(heightString!!)
        }

        // 宽高比
        if (heightString == null || widthString == null) {
            rootView.attr(
                599,
                root.getFloatValueString("aspect_ratio")
                    ?: jsonContext.style.image.widthHeightRadio
            )
        }
        rootView.attr(550, url)
        rootView.attr(375, jsonContext.style.image.radius)

        /**
         * fill：填充整容器，图片宽高比拉伸
         * none ：不缩放，居中显示
         * contain：保持图片宽高比，完整显示在容器内
         * 其他：保持图片宽高比，超出部分裁剪
         */
        val fit = root.optString("component_fit")
        // Any non-null fit other than fill, none or contain maps to centerCrop; a null fit leaves
        // attribute 242 unset.
        if (fit != null) {
            when (fit) {
                "fill" -> {
                    rootView.attr(242, "fitXY")
                }
                "none" -> {
                    rootView.attr(242, "center")
                }
                "contain" -> {
                    rootView.attr(242, "centerInside")
                }
                else -> {
                    rootView.attr(242, "centerCrop")
                }
            }
        }
        return rootView
    }


    private fun parseFloat(v: String) = safe(-1f) {
        v.toFloat()
    }

    private fun parseInt(v: String) = safe(-1) {
        v.toInt()
    }

    /**
     * Returns the raw string, not the parsed number, so "120" stays "120"; empty text, "0", "-5"
     * and any value that gets the -1 fallback passed to safe all return null.
     */
    private fun JSONObject.getIntValueString(key: String): String? {
        val v = optString(key)
        if (v == null || v.isEmpty()) return null
        return if (parseInt(v) > 0) {
            v
        } else {
            null
        }
    }

    /**
     * Works like getIntValueString but parses as a float, so "1.5" is kept and "0" is dropped.
     */
    private fun JSONObject.getFloatValueString(key: String): String? {
        val v = optString(key)
        if (v == null || v.isEmpty()) return null
        return if (parseFloat(v) > 0) {
            v
        } else {
            null
        }
    }
}
