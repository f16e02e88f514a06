/*
 * Shows one address from a black or white name list and lets the user copy it or remove it from
 * that list. The account id, address, nick and list type are set at construction. Once the base
 * view exists, the top bar, brief info, address text and remove button are set up in turn. Removal
 * runs through NameListManager and is observed on the main thread. On success it returns RESULT_OK
 * with the address under "arg_detail_address" and closes the screen; on failure it shows an error
 * and stays open.
 */
package com.tencent.qqmail.activity.contacts.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.mailplugin.qmui.alpha.QMUIAlphaButton
import com.tencent.qqmail.activity.namelist.NameListContact
import com.tencent.qqmail.fragment.base.QMBaseFragment
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.qqmail.view.QMBaseView

import unnamed.ContactItemFactory
import unnamed.DialogUtil
import unnamed.DrawableIds
import unnamed.EventReporter
import unnamed.LayoutIds
import unnamed.NameListManager
import unnamed.StringIds
import unnamed.UiSchedulers
import unnamed.ViewIds

class ContactDetailForBlackWhiteFragment(
    private val accountId: Int,
    val email: String,
    private val nick: String,
    private val nameListType: Int
) : ContactsBaseFragment(false) {

    override fun createView(viewHolder: QMBaseFragment.ViewHolder): ViewGroup {
        // The cast expects the base class to return a QMBaseView; any other ViewGroup would throw
        // ClassCastException.
        val baseView = super.createView(viewHolder) as QMBaseView
        val layout = View.inflate(context, LayoutIds.contactDetailBlackWhite, null)
        baseView.addView(layout)
        return baseView
    }

    override fun onBaseViewCreated(baseView: View, savedInstanceState: Bundle?) {
        super.onBaseViewCreated(baseView, savedInstanceState)
        initTopBar()
        initBriefInfo()
        initRemoveButton()
    }

    private fun initTopBar() {
        topBar.setButton(1, DrawableIds.topbarBack, null)
        topBar.getButton(1).setOnClickListener { v -> onBackButtonClick(v) }
    }

    private fun initBriefInfo() {
        val view = ContactItemFactory.getInstance().obtainContactDetailBriefInfoViewByMailAddress(context, email, nick)
        // When the factory gives no view, the container keeps whatever the layout already holds.
        if (view != null) {
            baseView.findViewById<LinearLayout>(ViewIds.briefInfoContainer).run {
                removeAllViews()
                addView(view)
            }
        }
        baseView.findViewById<ConfigurableTextView>(ViewIds.addressText).run {
            text = email
            setOnLongClickListener { v -> onAddressLongClick(v) }
        }
    }

    private fun initRemoveButton() {
        // The list type is compared with enum ordinals; any other value leaves the layout's
        // default label, but the button still removes.
        if (nameListType == NameListContact.NameListContactType.BLACK.ordinal)
            baseView.findViewById<QMUIAlphaButton>(ViewIds.removeButton).setText(StringIds.removeFromBlackList)
        else if (nameListType == NameListContact.NameListContactType.WHITE.ordinal)
            baseView.findViewById<QMUIAlphaButton>(ViewIds.removeButton).setText(StringIds.removeFromWhiteList)
        baseView.findViewById<QMUIAlphaButton>(ViewIds.removeButton).setOnClickListener { onRemoveButtonClick(it) }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    private fun onAddressLongClick(view: View): Boolean {
        val stringList = ArrayList<String>()
        stringList.add(getString(StringIds.copy))
        // The dialog has an empty title and a single entry, so index 0 in onCopyDialogClick is
        // always the copy action.
        DialogUtil.showListDialog(context, "", stringList) { dialog, which -> onCopyDialogClick(dialog, which) }
        return true
    }

    private fun onCopyDialogClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> copyAddress(email)
        }
    }

    private fun onRemoveButtonClick(view: View) {
        tips.showLoading("")
        // The same event name is reported for both black and white lists.
        EventReporter.report("remove_blacklist")
        // Only this one address is removed, from the list named by nameListType.
        NameListManager.getInstance().removeContacts(accountId, nameListType, arrayOf(email))
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ _: Boolean? ->
                tips.showSuccess(StringIds.removeSuccess)
                val intent = Intent()
                intent.putExtra("arg_detail_address", email)
                // If the fragment is no longer attached, activity is null, so no result is set,
                // but finish still runs.
                activity?.setResult(Activity.RESULT_OK, intent)
                finish()
            }, { _: Throwable ->
                tips.showError(StringIds.removeFailed)
            })
    }

    private fun copyAddress(address: String) {
        // context!! throws if the fragment is detached when the copy entry is chosen.
        val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The address serves as both the clip label and its text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(address, address))
    }
}
