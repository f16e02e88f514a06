/*
 * Shows a DemoItem as a list cell with 10dp side margins, filling its title and subtitle on each
 * bind and sending taps to onCellClick.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wework.common.utils.dp2px

class DemoCell(itemData: DemoItem): BaseCell<DemoItem>(itemData) {

    init {
        setMarginStart(10.dp2px())
        setMarginEnd(10.dp2px())
    }

    // 创建自定义布局
    override fun createContentView(parent: ViewGroup): View {
        // 加载自定义布局
        return inflateLayout(LayoutRes.demo_cell, parent).itemView
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        super.onBindViewHolder(viewHolder)
        viewHolder.itemView.apply {
            findViewById<TextView>(ViewIds.title_text).text = data.title()
            findViewById<TextView>(ViewIds.subtitle_text).text = data.subtitle()

            // The listener is set again on every bind and replaces any earlier one on a recycled
            // view.
            setOnClickListener {
                onCellClick()
            }
        }
    }
}
