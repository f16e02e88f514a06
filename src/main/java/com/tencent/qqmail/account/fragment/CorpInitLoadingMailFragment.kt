/*
 * Builds a loading screen: a QMBaseView wraps the inflated corp_init_loading_mail layout, and the
 * top bar gets a single button labelled from corp_init_loading_mail_button.
 */
package com.tencent.qqmail.account.fragment

import android.view.LayoutInflater
import android.view.View

import com.tencent.qqmail.fragment.base.QMBaseFragment
import com.tencent.qqmail.view.QMBaseView

import unnamed.LayoutResourceIds
import unnamed.ModuleBridge
import unnamed.StringResourceIds2

class CorpInitLoadingMailFragment : QMBaseFragment() {

    override fun createContentView(viewHolder: QMBaseFragment.ViewHolder?): View {
        // The second constructor argument is the result of ModuleBridge's instanceofWwMainActivity
        // check on the host activity.
        val mLayout = QMBaseView(activity, ModuleBridge.getInstance().instanceofWwMainActivity(activity))
        // Inflated with attachToRoot false so the root's layout params apply, which is why the
        // view is added by hand next.
        val contentView = LayoutInflater.from(mLayout.context).inflate(LayoutResourceIds.corp_init_loading_mail, mLayout, false)
        mLayout.addView(contentView)
        return mLayout
    }

    /**
     * Casts without checking, so baseView must be the QMBaseView returned by createContentView or
     * a ClassCastException follows.
     */
    override fun initTopBar(baseView: View) {
        (baseView as QMBaseView).topBar.setButton(80, 0, StringResourceIds2.corp_init_loading_mail_button)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
