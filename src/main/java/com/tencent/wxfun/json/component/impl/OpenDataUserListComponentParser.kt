/*
 * Builds a horizontal FunOpenDataUserListView of user items, which the multi-component base lays
 * out as a row. Avatar and name styles are read first and passed to every child item. Children
 * come from a bound list variable when getListData gives a non-empty value, and from the
 * open_datas array otherwise. Both paths put an item count in attribute 609: a size expression
 * when binding, the literal array length for direct data.
 */
package com.tencent.wxfun.json.component.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.JsonContext
import com.tencent.wxfun.json.multi.BaseMultiComponentParser
import com.tencent.wxfun.json.style.LayoutType
import com.tencent.wxfun.json.util.XmlNodeBuilder

/**
 * 开放数据的用户列表
 */
class OpenDataUserListComponentParser : BaseMultiComponentParser() {

    override fun jsonType(): String {
        return "open_data"
    }

    override val layoutType: LayoutType
        get() = LayoutType.ROW

    override fun buildNodeReal(jsonContext: JsonContext, root: JSONObject): XmlNodeBuilder {
        val rootView = XmlNodeBuilder(jsonContext, "FunOpenDataUserListView")
        rootView.setWrapWrap()
        rootView.horizontal()

        // 样式
        var avatarStyle = "19dp"
        var nameStyle = "0"
        val styleObj = root.optJSONObject("open_data_style")
        if (styleObj != null) {
            val userObj = styleObj.optJSONObject("user")
            if (userObj != null) {
                // 头像样式为 2 时使用小圆角
                val avatarSt = userObj.optString("avatar")
                if (avatarSt != "1" && avatarSt == "2") {
                    avatarStyle = "4dp"
                }

                val nameSt = userObj.optString("name")
                if (nameSt != null) {
                    nameStyle = nameSt
                }
            }
        }

        val variable = root.optString("open_datas_variable")
        // bindSuc stays false when the variable is missing or its list data is empty, which sends
        // control to the direct-data branch below.
        var bindSuc = false
        if (!variable.isNullOrEmpty()) {
            // 数据绑定的方式
            val value = getListData(variable)
            if (!value.isNullOrEmpty()) {
                bindSuc = true

                rootView.attr(566, value)
                rootView.attr(609, listDataSize(variable))
                rootView.addChild(buildChildWithDataBinding(jsonContext, root, nameStyle, avatarStyle))
            }
        }

        if (!bindSuc) {
            // 直接取数据
            val jsonArray = root.optJSONArray("open_datas")
            // The count is the full array length, so entries that are not objects or lack an
            // openid still count even though they add no item.
            if (jsonArray != null && jsonArray.length() > 0) {
                rootView.attr(609, jsonArray.length().toString())
                for (i in 0 until jsonArray.length()) {
                    val childObj = jsonArray.get(i)
                    if (childObj is JSONObject) {
                        rootView.addChild(buildChildWithData(jsonContext, childObj, nameStyle, avatarStyle))
                    }
                }
            }
        }
        rootView.attr(296, "1")
        rootView.attr(562, "8dp")

        return rootView
    }

    /**
     * Returns null when the openid is null or empty, so no item is built for that entry.
     */
    private fun buildChildWithData(
        jsonContext: JsonContext,
        itemData: JSONObject,
        nameStyle: String,
        avatarStyle: String
    ): XmlNodeBuilder? {
        val openId = itemData.optString("openid")
        if (openId.isNullOrEmpty()) {
            return null
        }
        return XmlNodeBuilder(jsonContext, "FunOpenDataUserItemView").apply {
            setWrapWrap()
            attr(375, avatarStyle)
            attr(610, nameStyle)
            attr(545, "38dp")
            attr(546, "38dp")
            attr(571, "48dp")
            attr(611, openId)
        }
    }

    /**
     * Builds a single template item whose openid is the literal text ${it.openid}, which the bound
     * list fills in for each element.
     */
    private fun buildChildWithDataBinding(
        jsonContext: JsonContext,
        root: JSONObject,
        nameStyle: String,
        avatarStyle: String
    ): XmlNodeBuilder {
        return XmlNodeBuilder(jsonContext, "FunOpenDataUserItemView").apply {
            setWrapWrap()
            attr(375, avatarStyle)
            attr(610, nameStyle)
            attr(545, "38dp")
            attr(546, "38dp")
            attr(571, "48dp")
            attr(611, "\${it.openid}")
        }
    }

    /**
     * Wraps splitData's result as ${<result>.size()}, an expression string rather than a number.
     */
    private fun listDataSize(ori: String): String {
        return "\${${splitData(ori)}.size()}"
    }
}
