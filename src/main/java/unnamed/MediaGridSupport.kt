package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

// The media picker's grid: its items, their cells and the picker that hears the grid. The first
// commit reads none of the items' fields and calls none of the callback's members.

class MediaItemInfo

interface MediaCallback

/** What one cell of the grid shows: the item, its place among the chosen covers, whether it ends its folder. */
data class MediaItemData(
    val info: MediaItemInfo,
    val selectedCoverIndex: Int,
    val isLastItemOfFolder: Boolean,
    val folder: String
)

/** One cell of the grid; bind gives it the data it shows. */
class MediaViewHolder(parent: ViewGroup, val callback: MediaCallback?) : RecyclerView.ViewHolder(FrameLayout(parent.context)) {
    var data: MediaItemData? = null
        private set

    fun bind(data: MediaItemData) {
        this.data = data
    }
}
