package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * A list cell whose row is the view createContentView makes, with the side margins the cell sets;
 * a click that the cell hands to onCellClick goes to onClickListener.
 */
abstract class BaseCell<T>(data: T) : ListCell<T>(data) {
    private var marginStart = 0
    private var marginEnd = 0
    var onClickListener: ((BaseCell<T>) -> Unit)? = null

    fun setMarginStart(px: Int) {
        marginStart = px
    }

    fun setMarginEnd(px: Int) {
        marginEnd = px
    }

    abstract fun createContentView(parent: ViewGroup): View

    override fun createViewHolder(parent: ViewGroup): CellViewHolder = CellViewHolder(createContentView(parent))

    /** Applies the side margins to the row. */
    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        val params = viewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = marginStart
        params.marginEnd = marginEnd
        viewHolder.itemView.layoutParams = params
    }

    open fun onCellClick() {
        onClickListener?.invoke(this)
    }
}

/** The data of a DemoCell: its two lines of text. */
class DemoItem(private val title: CharSequence, private val subtitle: CharSequence) {
    fun title(): CharSequence = title

    fun subtitle(): CharSequence = subtitle
}
