/*
 * Keeps two pieces of shared state: rows, the listed contact items keyed by user remoteId in
 * insertion order, and checked, the ids of checked rows. initView seeds rows with the preselected
 * users, checks them, then appends users from the local search page by page, and each addition
 * rebuilds every cell from rows. Row taps go through toggle, which edits checked and rebinds the
 * list. Confirm or back hands the outcome to ContactSelector.deliver before the screen finishes.
 */
package com.tencent.wework.contact.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.R
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.list.CellListAdapter
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.api.IContactItem
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.User
import unnamed.CellViewHolder
import unnamed.ContactItemFactory
import unnamed.ContactSelector
import unnamed.LayoutIds
import unnamed.ListCell
import unnamed.ResourceIds2
import unnamed.StringRes
import unnamed.Toaster

/**
 * The contact picker screen; one picker can open another, so several may be on the stack. It lists
 * the picked users (checked) and the corp's users that the department service finds; confirming or
 * going back hands the result to ContactSelector.deliver.
 */
class CommonSelectActivity : SuperActivity(), TopBarView.OnButtonClickedListener {
    private val adapter = CellListAdapter()
    private val rows = LinkedHashMap<Long, IContactItem>()
    private val checked = LinkedHashSet<Long>()

    override fun initLayout(inflater: LayoutInflater): View = inflater.inflate(LayoutIds.layoutFragmentMembers, null)

    override fun initView() {
        findViewById<TopBarView>(ResourceIds2.topBar).run {
            setDefaultStyle(intent.getStringExtra(ContactSelector.EXTRA_TITLE) ?: "")
            // Button id 3 is the Done button, and onTopBarViewButtonClicked matches the same id to
            // confirm.
            setButton(3, 0, StringRes.DONE)
            setOnButtonClickedListener(this@CommonSelectActivity)
        }
        findViewById<RecyclerView>(ResourceIds2.recyclerView).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        addUsers(intent.getParcelableArrayListExtra<User>(ContactSelector.EXTRA_SELECTED).orEmpty())
        // Runs before the search starts, so only the preselected users are checked, and rows the
        // search adds later start unchecked.
        checked.addAll(rows.keys)
        // The local contact search of the department service, over all the corp's users.
        DepartmentService.getDepartmentService().SearchUserAndDepartmentLocal("", { state, _, found ->
            val pages = found?.iterator()
            // Pages are read only while state is 0 and the result is non-null; otherwise the
            // callback adds nothing.
            while (state == 0 && pages != null && pages.hasNext()) {
                addUsers(pages.nextPage().map { it.getUser() })
            }
        }, { _, _ -> })
    }

    private fun addUsers(users: List<User>) {
        // putIfAbsent keeps the first item for a remoteId, so a preselected user that the search
        // also finds stays listed once, in its first position.
        users.forEach { rows.putIfAbsent(it.remoteId, ContactItemFactory.getInstance().initContactItem(ContactItemFactory.TYPE_USER, it, true)) }
        // Every call rebuilds all cells from rows, once per search page.
        adapter.setCells(rows.values.map { ContactCell(it) }, true)
    }

    /** Checks or unchecks a row; a single-select picker keeps one row, and no more than the limit are checked. */
    private fun toggle(item: IContactItem) {
        if (!checked.remove(item.itemId)) {
            if (!intent.getBooleanExtra(ContactSelector.EXTRA_MULTI, false)) {
                checked.clear()
            }
            // For example, a multi-select picker with a limit of 2 and two rows checked gives 2 >=
            // 2, so the tip is shown and the tap is dropped without a refresh.
            if (checked.size >= intent.getIntExtra(ContactSelector.EXTRA_LIMIT, 0)) {
                intent.getStringExtra(ContactSelector.EXTRA_LIMIT_TIP)?.let { Toaster.showToast(it, 0) }
                return
            }
            checked.add(item.itemId)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonId: Int) {
        if (buttonId == TopBarView.BUTTON_BACK) {
            onBackPressed()
        } else if (buttonId == 3 && (checked.isNotEmpty() || intent.getBooleanExtra(ContactSelector.EXTRA_ALLOW_ZERO, false))) {
            // The result follows the list order of rows, not the order in which rows were checked.
            ContactSelector.deliver(this, false, rows.values.filter { it.itemId in checked }.toTypedArray())
            finish()
        }
    }

    override fun onBackPressed() {
        // Back, from the key or the top bar, reports a cancel with no items.
        ContactSelector.deliver(this, true, null)
        super.onBackPressed()
    }

    private inner class ContactCell(item: IContactItem) : ListCell<IContactItem>(item) {
        override fun createViewHolder(parent: ViewGroup): CellViewHolder = inflateLayout(R.layout.mm_preference_summary_checkbox, parent)

        override fun onBindViewHolder(holder: CellViewHolder) {
            holder.getView<TextView>(android.R.id.title).text = data.user.displayName
            holder.getView<CheckBox>(android.R.id.checkbox).isChecked = data.itemId in checked
            holder.itemView.setOnClickListener { toggle(data) }
        }
    }
}
