/*
 * Wraps one business account as a list row whose identity is its account id: equality and hash
 * both use only that id, so items with the same id match even if the rest of their info differs.
 * The holder is built with the shared account list module, and every bind passes the full info,
 * whatever the position or payloads.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.qqmail.maillist.accountlist.AccountListModule

class BusinessAccountItem(
    private val accountListModule: AccountListModule,
    val businessAccountInfo: BusinessAccountInfo
) : AbstractListItem<BusinessAccountHolder>() {
    override fun equals(other: Any?): Boolean {
        return other is BusinessAccountItem && other.businessAccountInfo.accountId == businessAccountInfo.accountId
    }

    override fun hashCode(): Int {
        return businessAccountInfo.accountId.hashCode()
    }

    override fun getLayoutRes(): Int {
        return Layouts.business_account_item
    }

    override fun bindViewHolder(
        adapter: ItemListAdapter<ListItem<RecyclerView.ViewHolder>>,
        holder: BusinessAccountHolder,
        position: Int,
        payloads: List<Any>
    ) {
        holder.bind(businessAccountInfo)
    }

    override fun createViewHolder(
        view: View,
        adapter: ItemListAdapter<ListItem<RecyclerView.ViewHolder>>
    ): BusinessAccountHolder {
        return BusinessAccountHolder(accountListModule, view, adapter)
    }
}
