/*
 * A list cell for an index entry. Its decoration is 10dp of space plus a top tip with the data's
 * first character uppercased; the tip is dropped when ListCellHelper.findCell returns an
 * IndexHeaderItem with the same first character.
 */
package unnamed

import com.tencent.wework.common.list.decoration.CellTipsDecoration
import com.tencent.wework.common.utils.dp

class IndexHeaderItem(data: CharSequence) : ListItem<CharSequence>(data) {

    override fun getDecoration(): Decoration {
        val prevCell = ListCellHelper.findCell(this)
        // 与上一项首字母相同时不再显示字母提示
        val hideTip = prevCell is IndexHeaderItem && prevCell.data.first() == data.first()
        val decorations = mutableListOf<Decoration>(
            DecorationFactory.create(DecorationFactory.spaceType, 10.dp)
        )
        if (!hideTip) {
            decorations.add(CellTipsDecoration.create(CellTipsDecoration.positionTypeTop, data.first().uppercaseChar().toString()))
        }
        return DecorationGroup(*decorations.toTypedArray())
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        super.onBindViewHolder(viewHolder)
        viewHolder.itemView.setOnClickListener {
            onClick()
        }
    }
}
