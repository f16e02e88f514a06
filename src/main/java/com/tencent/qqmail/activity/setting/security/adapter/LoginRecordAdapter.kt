/*
 * Feeds a RecyclerView with login records followed by a single footer row. The footer either shows
 * a loading text and asks the listener for the next page, or shows a no-more text. updateData
 * supplies the list and the loading flag together and marks data as arrived; until it is first
 * called the list shows no rows at all. getItemCount, getItemViewType and onBindViewHolder all
 * split positions at records.size: indices below it are records, and the one index equal to it is
 * the footer.
 */
package com.tencent.qqmail.activity.setting.security.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import unnamed.ColorResourceIds
import unnamed.DimensionResourceIds
import unnamed.FooterViewHolder
import unnamed.LoginRecord
import unnamed.LoginRecordViewHolder
import unnamed.StringResourceIds2

class LoginRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by updateData; adapter positions index straight into it.
     */
    var records: List<LoginRecord> = emptyList()
    /**
     * Stays false until the first updateData, which keeps the list empty, footer included, before
     * any load result arrives.
     */
    private var dataLoaded = false
    /**
     * Second half of the pair given to updateData; it picks the footer's text and whether binding
     * the footer requests another page.
     */
    private var loading = false

    private var loadMoreListener: LoadMoreListener? = null

    enum class ViewType(val value: Int) {
        ITEM(0),
        FOOTER(1)
    }

    // One extra row for the footer, shown only once data has arrived and is not empty
    override fun getItemCount(): Int {
        return if (!dataLoaded) 0 else if (records.isNotEmpty()) records.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 records, positions 0 to 2 are ITEM and position 3 is FOOTER.
        return if (position < records.size) ViewType.ITEM.value else ViewType.FOOTER.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoginRecordViewHolder) {
            holder.bind(records[position], shouldLoadMore(position))
        } else if (holder is FooterViewHolder) {
            if(loading){
                holder.setText(WwUtil.h.getString(StringResourceIds2.mailplugin_loading))
                // Fires on every bind of the footer while loading is true, so the listener is
                // asked again whenever the footer is rebound, for example after
                // notifyDataSetChanged.
                loadMoreListener?.onLoadMore()
            }
            else {
                holder.setText(WwUtil.h.getString(StringResourceIds2.search_remote_no_more))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.FOOTER.value) {
            val tv = ConfigurableTextView(parent.context).apply {
                setPadding(
                    resources.getDimensionPixelSize(DimensionResourceIds.footer_padding_horizontal),
                    resources.getDimensionPixelSize(DimensionResourceIds.footer_padding_top),
                    resources.getDimensionPixelSize(DimensionResourceIds.footer_padding_horizontal),
                    resources.getDimensionPixelSize(DimensionResourceIds.footer_padding_bottom)
                )
                setTextColor(resources.getColor(ColorResourceIds.footer_text_color))
                setTextSize(12f)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(resources.getColor(ColorResourceIds.footer_background))
            }
            FooterViewHolder(tv)
        } else {
            LoginRecordViewHolder(parent)
        }
    }

    fun shouldLoadMore(position: Int): Boolean {
        // The first test short-circuits for the last record, so records[position + 1] is only read
        // when a next record exists; with 3 records itemCount is 4, and position 2 returns true
        // without touching index 3.
        return position == itemCount - 2 || records[position + 1].nextPageToken != null
    }

    fun updateData(data: Pair<List<LoginRecord>, Boolean>) {
        this.records = data.first
        loading = data.second
        this.dataLoaded = true
        // Full refresh, because the list may change in any way and the footer text depends on the
        // new flag.
        notifyDataSetChanged()
    }

    fun setLoadMoreListener(loadMoreListener: LoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    interface LoadMoreListener {
        fun onLoadMore()
    }
}
