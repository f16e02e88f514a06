/*
 * Evaluates template expressions in view-tree data and XML attributes before rendering. The JSON
 * helpers walk arrays and objects recursively and rebuild each container. Each string leaf goes
 * through processString, which first resolves flag-2 references against the binding and then
 * evaluates flag-1 expressions against the data, with each step wrapped in safe along with a
 * fallback value. processXmlNode runs the same two stages over a node's raw-string attributes. It
 * returns a node with computed typed values, plus an ExpressionNode that keeps clones of the
 * original attribute values for re-evaluation.
 */
package com.tencent.wxfun.parser.builder

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.common.TypedValueCreator
import com.tencent.wxfun.data.common.Typedef
import com.tencent.wxfun.expression.ExpressionEngine
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.ExpressionAttr
import com.tencent.wxfun.parser.data.ExpressionNode
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType

open class WxFunViewParser {

    companion object {
        private const val TAG = "WxFunViewParser"

        /**
         * Builds a new array instead of changing the input. Nested arrays and objects recurse,
         * strings are evaluated, and any other element is put back as the same object. An empty
         * input gives an empty array.
         */
        fun processJsonArray(array: JSONArray, data: ViewTreeData): JSONArray {
            val newArray = JSONArray()
            val len = array.length()
            for (i in 0 until len) {
                val current = array[i]
                val clone = when (current) {
                    is String -> processString(current, data)
                    is JSONArray -> processJsonArray(current, data)
                    is JSONObject -> processJsonObject(current, data)
                    else -> current
                }
                newArray.put(clone)
            }
            return newArray
        }

        /**
         * Mirrors processJsonArray for objects and keeps every key. A null key is skipped, and if
         * keys() returns null the result is an empty object.
         */
        fun processJsonObject(root: JSONObject, data: ViewTreeData): JSONObject {
            val newRoot = JSONObject()
            val keyIt = root.keys()
            while (keyIt?.hasNext() == true) {
                val key = keyIt.next() ?: continue
                val value = when (val tmp = root.get(key)) {
                    is String -> processString(tmp, data)
                    is JSONArray -> processJsonArray(tmp, data)
                    is JSONObject -> processJsonObject(tmp, data)
                    else -> tmp
                }
                newRoot.put(key, value)
            }
            return newRoot
        }

        /**
         * The reference stage runs first so its output can itself be a flag-1 expression for the
         * second stage. Text matching neither flag comes back unchanged.
         */
        fun processString(text: String, data: ViewTreeData): String {
            var value = text
            var newText = if (XmlAttrList.matchFlags(-1, value, 2)) {
                val safeValue = value
                // The original text is passed to safe as its fallback value.
                value = safe(value) { calculateReference(safeValue, data.binding) }
                value
            } else {
                value
            }
            if (XmlAttrList.matchFlags(-1, newText, 1)) {
                val safeValue = newText
                newText = safe(newText) { ExpressionEngine.calculate(safeValue, data.data) }
            }
            return newText
        }

        /**
         * An empty extracted expression returns "" without evaluating anything. A null binding is
         * replaced by "" as the evaluation context.
         */
        private fun calculateReference(text: String, data: Any?): String {
            return safe("") {
                val expression = XmlAttrList.splitExpression(text, 2)
                if (expression.isEmpty()) {
                    return@safe ""
                }
                ExpressionEngine.calculate(expression, data ?: "")
            }
        }

        /**
         * 初始化阶段计算表达式生成新的 XmlElement 对象
         * @param raw XmlElement包含了原始表达式
         * @param data 解析模板内容所需的数据
         * @param stringPool 静态字符串池
         * @return 计算后的新节点与记录表达式属性的表达式节点
         */
        fun processXmlNode(raw: XmlNode, data: ViewTreeData, stringPool: StringContainer): Pair<XmlNode, ExpressionNode?> {
            // A flag mask of 0 returns the raw node itself with a null ExpressionNode, so
            // attributes are neither copied nor evaluated.
            return FunTimeReport.report(ReportType.Expression) {
                val flag = raw.attributes.getFlag(stringPool)
                if (flag == 0) {
                    return@report raw to null
                }
                val attrs = ArrayList<XmlAttr>()
                val expNode = ExpressionNode()

                // Attributes are appended to attrs in their original order, either as-is or as
                // clones with new typed values. The raw attributes are never updated in place.
                raw.attrs.forEach forEachAttr@{ attr ->

                    // 以下是非表达式情况的处理
                    if (attr.typedValue.type != Typedef.RAW_STRING.typeID) {
                        attrs.add(attr)
                        return@forEachAttr
                    }

                    // 以下是有表达式情况的处理
                    // 1. 是否包含 ${} 的 expression ，替换之
                    // 2. 剩下的就是常量表达式，直接转换之
                    var hasExpression = false
                    var innerValue = attr.typedValue.resString(stringPool)
                    // innerValue now holds the reference result. hasExpression marks that the
                    // attribute needs recording for re-evaluation.
                    if (XmlAttrList.matchFlags(attr, 2, stringPool)) {
                        hasExpression = true
                        innerValue = calculateReference(innerValue, data.binding)
                    }
                    // These checks run on the substituted text, so a reference whose value is a
                    // flag-1 expression is still evaluated below.
                    val isConstant = XmlAttrList.matchFlags(attr.name, innerValue, 1)
                    val isCforReplace = XmlAttrList.matchFlags(attr.name, innerValue, 4)
                    val isCifSymbol = XmlAttrList.matchFlags(attr.name, innerValue, 8)

                    // 普通情况一对一处理
                    if (!isCforReplace && isConstant) {
                        val expStr = XmlAttrList.splitExpression(innerValue, 1)
                        val newValue = safe("") {
                            hasExpression = true
                            ExpressionEngine.calculate(expStr, data.data, String::class)
                        }
                        // 计算过表达式的属性记录到表达式节点中
                        if (hasExpression) {
                            // The recorded value is a clone of the original typed value, taken
                            // before substitution. Later evaluation therefore starts from the raw
                            // expression, not from the computed result.
                            expNode.attrs.add(
                                ExpressionAttr(
                                    attr.name,
                                    null,
                                    attr.typedValue.clone()
                                )
                            )
                        }
                        // make returns a type and a numeric value. The value is narrowed with
                        // toInt() before it is written into the cloned attribute.
                        val makeValue = TypedValueCreator.make(attr.name, newValue, stringPool)
                        val type = makeValue.first
                        val value = makeValue.second.toInt()
                        attrs.add(attr.clone().also { newAttr ->
                            newAttr.typedValue.update(type.typeID, value)
                        })
                        return@forEachAttr
                    }

                    // C系列属性展开、替换
                    attrs.add(attr.clone().also { newAttr ->
                        val makeValue = TypedValueCreator.make(attr.name, innerValue, stringPool)
                        val type = makeValue.first
                        val value = makeValue.second.toInt()
                        newAttr.typedValue.update(type.typeID, value)
                    })
                    // A flag-4 attribute is recorded and the raw children are handed to the
                    // expression node. If several attributes match, the last one to set children
                    // wins.
                    if (isCforReplace) {
                        expNode.attrs.add(
                            ExpressionAttr(
                                attr.name,
                                null,
                                attr.typedValue.clone()
                            )
                        )
                        expNode.children = raw.children
                        // 处理完一个情况后直接返回
                        return@forEachAttr
                    }
                    // A flag-8 attribute is recorded but leaves children unset.
                    if (isCifSymbol) {
                        expNode.attrs.add(
                            ExpressionAttr(
                                attr.name,
                                null,
                                attr.typedValue.clone()
                            )
                        )
                        // 条件节点不设置 children
                        return@forEachAttr
                    }

                    // Attributes that only had reference substitution are still recorded so they
                    // can be recomputed.
                    if (hasExpression) {
                        expNode.attrs.add(
                            ExpressionAttr(
                                attr.name,
                                null,
                                attr.typedValue.clone()
                            )
                        )
                    }
                }

                // The new node shares raw.children and raw.text with the original. expNode is
                // returned even when it holds no attributes.
                return@report XmlNode(raw.name, attrs, raw.children, raw.text) to expNode
            }
        }

    }

}
