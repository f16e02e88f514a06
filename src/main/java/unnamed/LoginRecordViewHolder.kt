package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the login log: time, place and device of one login, and a divider that the last row
 * before the next page leaves out.
 */
class LoginRecordViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(TextView(parent.context))
        addView(View(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            setBackgroundColor(0x1F000000)
        })
    }
) {
    val text: TextView = (itemView as LinearLayout).getChildAt(0) as TextView
    val divider: View = (itemView as LinearLayout).getChildAt(1)

    fun bind(record: LoginRecord, shouldLoadMore: Boolean) {
        text.text = listOfNotNull(record.time, record.city, record.device).joinToString("  ")
        divider.visibility = if (shouldLoadMore) View.GONE else View.VISIBLE
    }
}

/** The footer row of a paged list: one line of text. */
class FooterViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    fun setText(text: CharSequence) {
        textView.text = text
    }
}
