/*
 * Adapts a folder's media list into grid cells, pairing each item with its cover index and a
 * last-item flag before handing it to MediaViewHolder.bind.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MediaGridAdapter constructor(
    var mediaItemInfoList: ArrayList<MediaItemInfo>,
    var covCounts: IntArray,
    var currFolder: String,
    val m_callback: MediaCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaViewHolder(parent, m_callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MediaViewHolder.
        val itemViewHolder: MediaViewHolder = holder as MediaViewHolder
        val mediaItemInfo: MediaItemInfo = mediaItemInfoList[position]
        // covCounts is read at the same position, so it must be at least as long as
        // mediaItemInfoList.
        val selectedCoverIndex: Int = covCounts[position]
        val isLastItemOfFolder = (position == mediaItemInfoList.size - 1)
        // position 转换为数据模型bean
        val mediaItemData = MediaItemData(mediaItemInfo, selectedCoverIndex, isLastItemOfFolder, currFolder)
        itemViewHolder.bind(mediaItemData)
    }

    override fun getItemCount(): Int {
        return mediaItemInfoList.size
    }

}
