/*
 * Shows a list dialog of choices for a selection view and writes the picked choice back into that
 * view. handleAction reads a "data" array of objects that each carry a "text" and an optional
 * "id". buildDialogList turns them into dialog items, marking the item whose id equals the view's
 * current value. Clicking an item calls updateValue with its text and id. The context is held
 * weakly and is used only while it is an Activity that is not finishing.
 */
package com.tencent.wxfun.impl.android.interaction

import android.app.Activity
import android.content.Context

import com.tencent.wxfun.impl.android.FunViewAndroidUtils
import com.tencent.wxfun.impl.android.dialog.ListDialog
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.api.IInnerInteractionHandler
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.widget.FunSelectionView

import java.lang.ref.WeakReference

class FunSelectionInteraction(context: Context?) : IInnerInteractionHandler {

    companion object {
        private const val DATA_KEY = "data"
    }

    /**
     * Held weakly so this handler does not keep the Activity alive; once it is cleared,
     * handleAction shows nothing.
     */
    private var contextRef: WeakReference<Context>? = null

    init {
        context?.let {
            contextRef = WeakReference(it)
        }
    }

    private fun buildDialogList(
        data: JSONArray?,
        curValue: Any?
    ): List<ListDialog.DialogListItemData>? {
        data ?: return null
        val list = mutableListOf<ListDialog.DialogListItemData>()
        val len = data.length()
        // The do-while body runs at least once, so this guard keeps an empty array from being read
        // at index 0.
        if (len > 0) {
            var _index = 0
            do {
                val obj = data.getJSONObject(_index++)
                if (obj != null) {
                    val text = obj.getString("text")
                    val sendValue = if (obj.has("id")) obj.get("id") else null
                    // An item is selected only when both its id and the current value are non-null
                    // and equal, e.g. id 2 against a current value of 2.
                    val selected = sendValue?.let {
                        curValue?.let {
                            sendValue == curValue
                        } ?: false
                    } ?: false
                    // Entries with empty or missing text are dropped; the index still advances
                    // past them.
                    if (!text.isNullOrEmpty()) {
                        list.add(ListDialog.DialogListItemData(text, selected, obj))
                    }
                }
            } while (_index < len)

        }
        return list
    }

    private fun getCurrentSelectValue(view: BaseFunView): Any? {
        val selectView = view as? FunSelectionView ?: return null
        val valueMap = selectView.getInputValue_2() ?: return null
        // Returns the first value the map yields, ignoring its key; an empty map falls through to
        // null.
        valueMap.forEach { (_, u) ->
            return u
        }
        return null
    }

    override fun handleAction(view: BaseFunView, data: Any?): Boolean {
        // Data that is not a JSONObject is ignored but still reported as handled.
        val json: JSONObject = data as? JSONObject ?: return true
        val dataKey = json.get(DATA_KEY)
        val dataArray = if (dataKey is JSONArray) dataKey else null
        buildDialogList(dataArray, getCurrentSelectValue(view))?.let { dataList ->
            contextRef?.get()?.let {
                // A finishing Activity or a non-Activity context gets no dialog.
                val context = if (it is Activity && !it.isFinishing) it else null
                context?.let {
                    FunViewAndroidUtils.hideSoftInput(it)
                    val dialog = ListDialog(it)
                    dialog.showListDialog(dataList, object : ListDialog.IDialogItemClickListener {
                        override fun onItemClick(clickItem: ListDialog.DialogListItemData) {
                            val dataObj = clickItem.itemValue as? JSONObject
                            dataObj?.let {
                                val text = it.getString("text")
                                val sendValue = it.get("id")
                                view.updateValue(text ?: "", sendValue)
                            }
                        }
                    })
                }
            }
        }
        // Every path returns true, whether or not a dialog was shown.
        return true
    }
}
