/*
 * Base for the builders that turn one JSON node of a sections message into a view. matches picks a
 * builder by comparing the node's "type" field with viewType. buildDSLTree builds the node's own
 * view, then builds each child object in the array named by childField through
 * NonDSLSectionsViewEngine, which recurses back into these builders. With the default empty
 * childField and the no-op insertChildNodeTree, a subclass that overrides neither produces a leaf.
 */
package com.tencent.wxfun.business.nondsl.sections

import com.tencent.wxfun.business.nondsl.TempView
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView

abstract class BaseNonDSLSectionsViewBuilder {

    companion object {
        private const val PROPERTY_SECTIONS_TYPE = "type"
    }

    /**
     * 用于判断当前构造器parser 是否适合处理此节点
     */
    open fun matches(root: JSONObject): Boolean {
        val viewType = viewType()

        return if(root.has(PROPERTY_SECTIONS_TYPE)) {
            val remoteTypeId = root.getString(PROPERTY_SECTIONS_TYPE)
            // The comparison ignores case, so "Action" matches a viewType of "action".
            remoteTypeId != null && remoteTypeId.equals(viewType, true)
        } else {
            false
        }
    }

    /**
     * 构建自己的视图节点
     */
    abstract fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView

    /**
     * 将子节点视图挂载到自身的视图节点中
     */
    open fun insertChildNodeTree(self: BaseFunView, child: BaseFunView) {
    }

    /**
     * 获取子节点的处理路径
     */
    open fun childField(): String {
        return ""
    }

    /**
     * 将自身视图节点与其子节点的视图节点绑定在一起, 并返回自身的节点树
     */
    open fun buildDSLTree(context: RobotContext, root: JSONObject): BaseFunView {
        val ret = buildSelfNodeTree(context, root)

        val childField = childField()

        // An empty childField, a missing key or a null array all give an empty array, so no
        // children are built.
        val dslArray = if(childField.isNotEmpty() && root.has(childField)) {
            root.getJSONArray(childField) ?: JSONArray()
        } else {
            JSONArray()
        }

        val count = dslArray.length()
        if(count > 0) {
            for(i in 0 until count){
                val dsl = dslArray.getJSONObject(i)

                // Array entries that are not JSON objects are skipped.
                if(dsl != null) {
                    val childView = NonDSLSectionsViewEngine.createViewNodeTree(context, dsl)

                    // A child that matched no builder, or failed to build, comes back as
                    // EMPTY_VIEW and is dropped rather than inserted.
                    if(childView != TempView.EMPTY_VIEW) {
                        insertChildNodeTree(ret, childView)
                    }
                }
            }
        }

        return ret
    }

    /**
     * 返回此构造器处理的类型标志符
     */
    abstract fun viewType(): String

}
