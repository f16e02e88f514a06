/*
 * Bottom-anchored, full-width dialog that shows a list in a RecyclerView and reports the tapped
 * item. showListDialog calls show(), which on first display runs onCreate to set up the window,
 * the content layout and the adapter. It then installs a click wrapper and pushes the list into
 * DialogListAdapter. Each bound DialogListItemHolder forwards taps to that wrapper, which calls
 * the caller's listener and then dismisses the dialog.
 */
package com.tencent.wxfun.impl.android.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wxfun.impl.R
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.utils.ColorHelper

internal class ListDialog : Dialog {
    private var recyclerView : RecyclerView? = null
    private var dialogListAdapter : DialogListAdapter? = null

    /**
     * Both constructors use the same bottom-list dialog theme.
     */
    constructor(context:Context):super(context,R.style.fun_view_list_dialog_bottom_theme)



    constructor(context: Context, themeID: Int) : super(context,R.style.fun_view_list_dialog_bottom_theme){

    }

    /**
     * Must run after setContentView, because the RecyclerView is looked up in the inflated layout.
     */
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.dialog_list_view)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        dialogListAdapter = DialogListAdapter(context)
        recyclerView?.adapter = dialogListAdapter
    }

    /**
     * Pins the dialog to the bottom, removes the decor padding, and sets the window width to the
     * full screen width in pixels.
     */
    private fun initWindow() {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0,0,0,0)
        val windowParam = window?.attributes
        windowParam?.width = context.resources.displayMetrics.widthPixels
        window?.attributes = windowParam
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Android framework requires window features to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        initWindow()
        setContentView(R.layout.fun_view_dialog_layout)
        // The background drawable is chosen by FunViewConfig.hasConfig(2).
        findViewById<View>(R.id.fun_view_dialog_root).setBackgroundResource(if(FunViewConfig.hasConfig(2)) R.drawable.fun_view_list_dialog_bg_night else R.drawable.fun_view_list_dialog_bg)

        initRecyclerView()

        setCanceledOnTouchOutside(true)
    }

    /**
     * show() comes first, because onCreate, which creates the adapter, runs on the first show.
     * Before that, dialogListAdapter is null and the calls below would do nothing.
     */
    fun showListDialog(list:List<DialogListItemData>?,itemClickListener: IDialogItemClickListener) {
        show()
        dialogListAdapter?.bindClickListener(object : IDialogItemClickListener{
            override fun onItemClick(clickItem: DialogListItemData) {
                itemClickListener.onItemClick(clickItem)
                dismiss()
            }
        })

        dialogListAdapter?.updateDataList(list)
    }


    interface IDialogItemClickListener {
        fun onItemClick(clickItem: DialogListItemData)
    }
    data class DialogListItemData (
        val title:String,
        var isSelect:Boolean,
        var itemValue: Any?,
    )

    class DialogListAdapter constructor(private val context: Context) : RecyclerView.Adapter<DialogListItemHolder>()
    {
        private val dataList = arrayListOf<DialogListItemData>()
        private var itemClickListener: IDialogItemClickListener?=null

        /**
         * A null or empty list clears the list, so the dialog then shows no rows.
         */
        fun updateDataList(list: List<DialogListItemData>?) {
            dataList.clear()
            if (!list.isNullOrEmpty()) {
                dataList.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: DialogListItemHolder, position: Int) {
            // Guards against positions outside dataList, in which case the holder is left unbound.
            if (position >= 0 && position < dataList.size) {
                holder.bindData(dataList[position], itemClickListener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogListItemHolder {
            val itemView = View.inflate(context,R.layout.fun_view_dialog_list_item,null)?.apply {
                // Row height is density × 48 pixels, for example 3 × 16 × 3 = 144 px. Density
                // falls back to 3 when PlatformFactory has no instance.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((PlatformFactory.getInstance()?.screenDensity ?: 3f)*16*3).toInt())
            }
            // If inflation yields null, an empty View is used so that a holder is still returned.
            return DialogListItemHolder(itemView ?: View(context))
        }

        fun bindClickListener(listener : IDialogItemClickListener) {
            itemClickListener = listener
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

    }

    class DialogListItemHolder(itemRoot: View):RecyclerView.ViewHolder(itemRoot) {
        fun bindData(itemData: DialogListItemData,listener : IDialogItemClickListener?) {
            // The click listener is set again on every bind, because recycled holders carry views
            // from earlier items.
            itemView.setOnClickListener {
                listener?.onItemClick(itemData)
            }
            itemView.findViewById<View>(R.id.dialog_item_selected_icon).visibility = if(itemData.isSelect) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.item_data_text)?.apply {
                text = itemData.title
                val bgColor = if(FunViewConfig.hasConfig(2)) "#FF272829" else "#FFFFFFFF"
                val textColor = if(itemData.isSelect) "#FF267EF0" else "#FF000000"
                // Both colours are given to ColorHelper, with the background colour used as the
                // reference for dark mode.
                setTextColor(ColorHelper.parseTextColorWithDarkMode(textColor,bgColor))
                isSelected = itemData.isSelect
            }
        }
    }

}
