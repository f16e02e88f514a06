/*
 * Binds a text cell onto a TextView in three stages: a style resource goes first, then the base
 * item's layout settings, then the text and every non-null override. Because of that order,
 * explicit values win over the style.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.tencent.wework.common.list.datalist.data.ViewDataItem

open class TextCellItem constructor(
    var text: CharSequence,
    var buttonStyle: Int = StyleRes.button_default,
    var textSizeSp: Int? = null,
    var textColor: Int? = null,
    var gravity: Int? = null,
    var maxWidth: Int? = null,
    var maxHeight: Int? = null,
    width: Int? = -1,
    height: Int? = null,
    padding: Rect? = null,
    margin: Rect? = null,
    bgColor: Int? = null,
    minWidth: Int? = null,
    minHeight: Int? = null,
    onClickListener: View.OnClickListener? = null
) : ViewDataItem<TextView>(
    width,
    height,
    padding,
    margin,
    bgColor,
    minWidth,
    minHeight,
    onClickListener,
) {
    override fun bind(holder: TextView) {
        // A style of 0 skips styling and leaves the view's existing appearance in place.
        if (buttonStyle != 0) {
            ViewStyles.textViewStyle(holder).apply(buttonStyle)
            ViewStyles.viewStyle(holder).apply(buttonStyle)
        }
        super.bind(holder)
        holder.text = text
        // Each null property leaves the view unchanged, and setTextSize with a bare float uses sp
        // units, so 14 means 14sp.
        textSizeSp?.apply { holder.setTextSize(this.toFloat()) }
        textColor?.apply { holder.setTextColor(this) }
        gravity?.apply { holder.setGravity(this) }
        maxWidth?.apply { holder.setMaxWidth(this) }
        maxHeight?.apply { holder.setMaxHeight(this) }
        getMinWidth()?.apply { holder.setMinWidth(this) }
        getMinHeight()?.apply { holder.setMinHeight(this) }
    }
}
