package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmail.maillist.accountlist.AccountListModule

/** A row of an ItemListAdapter: its layout (also its view type), the holder it makes and how it binds it. */
abstract class AbstractListItem<VH : RecyclerView.ViewHolder> {
    abstract fun getLayoutRes(): Int

    abstract fun createViewHolder(view: View, adapter: ItemListAdapter<ListItem<RecyclerView.ViewHolder>>): VH

    abstract fun bindViewHolder(adapter: ItemListAdapter<ListItem<RecyclerView.ViewHolder>>, holder: VH, position: Int, payloads: List<Any>)
}

/** A list whose rows are list items, each inflating its own layout. */
@Suppress("UNCHECKED_CAST")
class ItemListAdapter<I> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<AbstractListItem<RecyclerView.ViewHolder>>()

    fun setItems(list: List<AbstractListItem<*>>) {
        items.clear()
        items.addAll(list as List<AbstractListItem<RecyclerView.ViewHolder>>)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        items.first { it.getLayoutRes() == viewType }
            .createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), self())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        items[position].bindViewHolder(self(), holder, position, payloads)

    private fun self() = this as ItemListAdapter<ListItem<RecyclerView.ViewHolder>>
}

/** A business mail account of the account list; only its id is read. */
data class BusinessAccountInfo(val accountId: Int)

/** The row of a business account, bound to the account it shows. */
class BusinessAccountHolder(
    val module: AccountListModule,
    view: View,
    val adapter: ItemListAdapter<ListItem<RecyclerView.ViewHolder>>
) : RecyclerView.ViewHolder(view) {
    var info: BusinessAccountInfo? = null
        private set

    fun bind(info: BusinessAccountInfo) {
        this.info = info
    }
}
