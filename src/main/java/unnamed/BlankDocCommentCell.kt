/*
 * Supplies an empty placeholder comment cell, whose view holder wraps a bare View sized to fill
 * its parent, while recycle and bind do nothing.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.tencent.wework.doccommon.comment.cell.TcntDocBaseCommentCell

public class BlankDocCommentCell(data: CommentData, listener: CommentListener) : TcntDocBaseCommentCell(data, listener) {
    override fun onRecycle() {
    }

    override fun createViewHolder(parent: ViewGroup): CellViewHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return CellViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
    }
}
