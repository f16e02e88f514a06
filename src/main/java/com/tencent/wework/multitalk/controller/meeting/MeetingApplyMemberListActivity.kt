/*
 * Shows a floating panel that hosts MeetingApplyMemberListFragment and titles it with the
 * fragment's member count. initView wires the close button and places the fragment in its
 * container. The fragment then calls onMemberCountChanged each time its data loads. That call
 * rewrites the title and finishes the activity once the count drops to zero. The layout is locked
 * to portrait, side margins depend on orientation, and only the panel's top corners are rounded.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BottomPopScrollView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.uitest.RoundedLinearLayout
import unnamed.DimenRes
import unnamed.EventDispatcher
import unnamed.FloatActivityScene
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.MeetingEvent
import unnamed.ResourceIds2
import unnamed.StringRes
import unnamed.ViewMarginUtil

@FloatActivityScene(1)
class MeetingApplyMemberListActivity : CommonFloatActivity(), MeetingApplyMemberListFragment.MemberCountListener
{
    override fun enableOrientationPortrait(): Boolean
    {
        return true
    }

    override fun getContentViewId(): Int
    {
        return LayoutIds.meetingApplyMemberListActivity
    }

    // Portrait gets zero side margins, and landscape takes both side margins from dimension
    // resources. The -1 passed for top and bottom is handed through unchanged.
    override fun onLayoutSettingComplete(root: BottomPopScrollView?, isOrientationPortrait: Boolean)
    {
        if (isOrientationPortrait) {
            ViewMarginUtil.setMargins(root, 0, -1, 0, -1)
        } else {
            val marginLeft = WwUtil.getDimensionPixelSize(DimenRes.landscapeMarginLeft)
            val marginRight = WwUtil.getDimensionPixelSize(DimenRes.landscapeMarginRight)
            ViewMarginUtil.setMargins(root, marginLeft, -1, marginRight, -1)
        }
    }

    override fun initView()
    {
        super.initView()
        findViewById<ImageView>(ResourceIds2.closeButton).setOnClickListener(this::onBackClicked)
        showMemberListFragment()
    }

    // The fragment calls this on every load, including an empty one, so an empty list first sets
    // the title with 0 and then closes the panel.
    override fun onMemberCountChanged(memberCount: Int)
    {
        Logger.log(TAG, "onMemberChange", memberCount)
        val title = findViewById<ConfigurableTextView>(ResourceIds2.titleText)
        title.text = WwUtil.getString(StringRes.applyMemberCountTitle, memberCount)
        if (memberCount <= 0) {
            finish()
        }
    }

    private fun onBackClicked(view: View)
    {
        finish()
    }

    // replace, not add, so a repeated call still leaves a single list fragment in the container.
    fun showMemberListFragment()
    {
        val fragmentManager = this.getSupportFragmentManager()
        val fragment = MeetingApplyMemberListFragment()
        val tx = fragmentManager.beginTransaction()
        tx.replace(ResourceIds2.fragmentContainer, fragment)
        tx.commit()
    }

    companion object {
        const val TAG = "MeetingApplyMemberListActivity"

        @JvmStatic
        fun createIntent(context: Context?): Intent
        {
            val intent = Intent(context, MeetingApplyMemberListActivity::class.java)
            return intent
        }
    }

    override fun isEnableAdjustNavigationBar(): Boolean
    {
        return false
    }

    // Meeting events are handed to EventDispatcher with this activity as the receiver.
    override fun onTPFEvent(event: MeetingEvent)
    {
        EventDispatcher.dispatch(this, event)
    }

    // Only the two top corners get the 20 dp radius, and the bottom corners stay square. A null
    // container is skipped.
    override fun applyContainerBottomCorners(container: RoundedLinearLayout?)
    {
        container?.let {
            val radius = WwUtil.dpToPx(20f)
            it.setCorners(radius, radius, 0f, 0f)
        }
    }

    override fun supportFinishGesture(): Boolean
    {
        return true
    }
}
