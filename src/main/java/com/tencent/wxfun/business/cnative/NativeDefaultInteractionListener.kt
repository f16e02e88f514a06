/*
 * Sends every click, including link and at-person clicks, as one JSON action to the onViewClicked
 * channel function. The action is enriched with the view's layout rectangle, its tree node key
 * and, for a selection view, its selected value.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.business.cnative.parcel.RobotJSONParcelable
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.widget.FunSelectionView

class NativeDefaultInteractionListener(ref: Long): NativeRobotMessageInteractionListener(ref) {

    /**
     * Returns the value of the first entry of the selection map, or null when the view is not a
     * FunSelectionView or the map is empty.
     */
    private fun getCurrentSelectItem(view: BaseFunView): Any? {
        val selectView = view as? FunSelectionView
        val selectedItem = selectView?.getInputValue_2()?.entries?.iterator()?.takeIf {
            it.hasNext()
        }?.next()?.value

        return selectedItem
    }

    override fun onActionClicked(type: OnClickType, action: JSONObject, view: BaseFunView) {
        // apply mutates the caller's action object, so the passed JSONObject itself gains these
        // fields.
        val jsonParcelable = RobotJSONParcelable(action.apply {
            put("view_location", JSONObject().apply {
                put("left", view.viewLayoutRect.left)
                put("top", view.viewLayoutRect.top)
                put("right", view.viewLayoutRect.right)
                put("bottom", view.viewLayoutRect.bottom)
            })
            put("view_key", view.treeNodeKey())
            val selectedItem = getCurrentSelectItem(view)
            if (selectedItem != null) {
                put("selected_item", selectedItem)
            }
        })
        channel.callFunction("onViewClicked", jsonParcelable)
    }

    /**
     * Wraps the url as an action of type 5003 and reuses onActionClicked, so it goes out through
     * onViewClicked rather than onLinkClicked.
     */
    override fun onLinkClicked(type: OnClickType, url: String, view: BaseFunView) {
        val action = JSONObject()
        action.put("type", 5003)
        action.put("data", JSONObject().apply {
            put("url", url)
        })
        onActionClicked(type, action, view)
    }

    override fun onAtPersonClicked(type: OnClickType, vid: String, view: BaseFunView) {
        // Same pattern as links: the vid becomes data.id of a type 5004 action sent through
        // onViewClicked.
        val action = JSONObject()
        action.put("type", 5004)
        action.put("data", JSONObject().apply {
            put("id", vid)
        })
        onActionClicked(type, action, view)
    }
}
