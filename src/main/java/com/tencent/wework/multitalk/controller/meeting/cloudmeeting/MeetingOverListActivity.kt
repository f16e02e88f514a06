/*
 * Shows a paged list of meeting appointments as a list fragment hosted in BaseContentActivity,
 * which buildIntent launches with this class named as the fragment. refreshParam asks for the
 * first page at offset 0. createCells takes each response, stores the server's next offset and
 * whether more pages exist, drops some appointments by checking the current user's member entry,
 * and wraps the rest in AppointCell rows. loadMoreParam then pages from the stored offset until
 * the server reports no more. Events on CLOUD_MEETING_TOPIC, listened for between onViewCreated
 * and onDestroyView, reload the list, and each row adds a date header whenever the day changes
 * from the row above.
 */
package com.tencent.wework.multitalk.controller.meeting.cloudmeeting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.format.Time
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProviders

import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.list.easy.EasyViewModel
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.VoipConference.GetMeetingAppointListReq
import com.tencent.wework.foundation.model.pb.VoipConference.GetMeetingAppointListRsp
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint
import com.tencent.wework.multitalk.controller.meeting.cloudmeeting.view.CloudOverMeetingListItemView

import kotlin.jvm.JvmStatic

import unnamed.BuildFlags
import unnamed.CellViewHolder
import unnamed.ClickUtil
import unnamed.CloudMeetingNavigator
import unnamed.ColorRes
import unnamed.DateUtil
import unnamed.DialogUtil
import unnamed.DocConstants
import unnamed.ListCell
import unnamed.LoginInfo
import unnamed.MeetingAppointHelper
import unnamed.MeetingAppointListViewModel
import unnamed.StringRes
import unnamed.TpfEventListener

class MeetingOverListActivity : EasyListFragment<GetMeetingAppointListReq, GetMeetingAppointListRsp>(), TopBarView.OnButtonClickedListener, TpfEventListener {

    /**
     * Used both to register and to unregister, so both calls cover the same topic; onTPFEvent
     * compares against the same literal.
     */
    private val eventTopics = arrayOf("CLOUD_MEETING_TOPIC")
    /**
     * Read from the host intent in initData; initTopBar uses it, so initData must have run first.
     * Value 1 selects the alternate title, and any other value selects the default one.
     */
    private var fromType: Int = 0
    private var lastResponse: GetMeetingAppointListRsp? = null
    /**
     * Running count of appointments received, summed over every non-null response passed to
     * getOffset, e.g. pages of 50 and 12 give 62.
     */
    private var loadedOffset: Long = 0
    /**
     * Copied from each non-null response's offset field in createCells and sent as the offset of
     * the next load-more request.
     */
    private var nextOffset: Long = 0
    /**
     * True once a response reports bHasMore false; it stops loadMoreParam and is what checkNoMore
     * reports.
     */
    private var noMoreData: Boolean = false

    init {
        // Turns on load-more in the base list so it asks loadMoreParam for further pages.
        super.setEnableLoadMore(true)
    }

    override fun initData() {
        super.initData()
        val activity = getActivity()
        val intent = activity?.getIntent()
        this.fromType = intent?.getIntExtra("EXTRA_KEY_FROM_TYPE", 0) ?: 0
    }

    override fun initTopBar(topBarView: TopBarView) {
        if (this.fromType == 1) {
            topBarView.setDefaultStyle(WwUtil.getString(StringRes.over_meeting_list_title_alt))
        } else {
            topBarView.setDefaultStyle(WwUtil.getString(StringRes.over_meeting_list_title))
        }
        topBarView.setOnButtonClickedListener(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        val currentRecyclerView = getRecyclerView()
        currentRecyclerView.setItemAnimator(null)
    }

    override fun initViewModel(): EasyViewModel<GetMeetingAppointListReq, GetMeetingAppointListRsp> {
        return ViewModelProviders.of(this).get(MeetingAppointListViewModel::class.java)
    }

    override fun refreshParam(): GetMeetingAppointListReq {
        val req = GetMeetingAppointListReq()
        req.offset = 0L
        req.type = 0
        // Page size is 7 in debug builds and 50 otherwise; loadMoreParam uses the same values so
        // every page has the same limit.
        req.limit = if (BuildFlags.IS_DEBUG) 7 else 50
        req.creatorType = 0
        return req
    }

    /**
     * Returns null while noMoreData is set, so no further request is built; otherwise it builds a
     * request like the refresh one but starting at nextOffset.
     */
    override fun loadMoreParam(scrollDirection: LoadMoreDirection): GetMeetingAppointListReq? {
        if (this.noMoreData) {
            return null
        }
        val req = GetMeetingAppointListReq()
        req.offset = this.nextOffset
        req.type = 0
        req.limit = if (BuildFlags.IS_DEBUG) 7 else 50
        req.creatorType = 0
        return req
    }

    /**
     * Adds the size of this response's list to loadedOffset and returns the new total; a null
     * response returns 0 and leaves the total as it was.
     */
    override fun getOffset(data: GetMeetingAppointListRsp?, fromLoadMore: Boolean): Any {
        if (data != null) {
            this.loadedOffset += data.appointList.size
            return this.loadedOffset
        }
        return 0
    }

    /**
     * Ignores its arguments and reports only the flag that createCells derives from bHasMore.
     */
    override fun checkNoMore(data: GetMeetingAppointListRsp?, fromLoadMore: Boolean, scrollDirection: LoadMoreDirection): Boolean {
        return this.noMoreData
    }

    override fun createCells(data: GetMeetingAppointListRsp?, isLoadMore: Boolean): MutableList<ListCell<out Any>> {
        // On load-more only the paging flag is updated; the empty state is never shown for later
        // pages.
        if (isLoadMore) {
            if (data != null) {
                this.noMoreData = !data.bHasMore
            }
        } else {
            // The initial load shows the empty view when there is no response, or when it has no
            // items and the server reports no more pages.
            val showEmptyList = data != null && data.appointList.isEmpty() && !data.bHasMore
            if (data == null || showEmptyList) {
                getEmptyCell().config {
                    setDescText(WwUtil.getString(StringRes.over_meeting_list_empty))
                    setEmptyImage(WwUtil.getDrawable(DocConstants.icon_empty_meeting))
                }
                getAdapter().showEmpty()
            }
        }
        this.lastResponse = data
        if (data != null) {
            this.nextOffset = data.offset
        }
        if (data != null) {
            this.noMoreData = !data.bHasMore
        }
        val cells = ArrayList<ListCell<out Any>>()
        // A null list yields no cells, but the no-more cell is still configured below.
        data?.appointList?.let { appointments ->
            for (appoint in appointments) {
                val members = appoint.members
                // Skip meetings where the current user's member entry is rejected by the helper check
                val shouldInclude = members?.firstOrNull { LoginInfo.getCurrentVid() == it.memberVid }?.let {
                    !MeetingAppointHelper.isAdmin(it)
                } ?: true
                if (shouldInclude) {
                    cells.add(AppointCell(appoint))
                }
            }
        }
        getNoMoreCell().config {
            setTextColor(WwUtil.getColor(ColorRes.no_more_text_color))
        }
        return cells
    }

    override fun onDestroyView() {
        // Unregisters before the base teardown, mirroring the register call in onViewCreated, so
        // events stop reaching this fragment once its view is gone.
        WwUtil.getEventCenter().unregister(this, this.eventTopics)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WwUtil.getEventCenter().register(this, this.eventTopics)
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        if (topic == "CLOUD_MEETING_TOPIC") {
            // Any event on this topic reloads the list from the first page, whatever the message
            // code or arguments.
            onDataRefresh()
        }
    }

    override fun onTopBarViewButtonClicked(topBar: View?, action: Int) {
        // Action 1 closes the hosting activity; other actions are ignored.
        if (action == 1) {
            getActivity()?.finish()
        }
    }

    /**
     * A list row for one appointment; it binds a CloudOverMeetingListItemView, sets its click
     * handlers and chooses its date header.
     */
    inner class AppointCell(appoint: MeetingAppoint) : ListCell<MeetingAppoint>(appoint) {

        override fun onBindViewHolder(holder: CellViewHolder) {
            val itemView = holder.itemView
            // If the holder's view is some other type, the click setters receive null and do
            // nothing, and no data or title is bound.
            val cloudView = if (itemView is CloudOverMeetingListItemView) itemView else null
            bindClickListener(cloudView)
            bindLongClick(cloudView)
            if (cloudView != null) {
                cloudView.bind(getData() as MeetingAppoint)
                updateTitle(holder, cloudView)
            }
        }

        override fun createViewHolder(parent: ViewGroup): CellViewHolder {
            val context = parent.context
            val view = CloudOverMeetingListItemView(context)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so rows fill the width and size their
            // height to content.
            view.setLayoutParams(FrameLayout.LayoutParams(-1, -2))
            return CellViewHolder(view)
        }

        private fun bindClickListener(cloudView: CloudOverMeetingListItemView?) {
            if (cloudView != null) {
                val activity = this@MeetingOverListActivity
                ClickUtil.setOnClick(cloudView) { view ->
                    openMeetingDetail(activity, this@AppointCell, view)
                }
            }
        }

        private fun bindLongClick(cloudView: CloudOverMeetingListItemView?) {
            // The long-press debug dialog is installed only in debug builds.
            if (BuildFlags.IS_DEBUG && cloudView != null) {
                val activity = this@MeetingOverListActivity
                cloudView.setOnLongClickListener { view ->
                    handleLongClick(this@AppointCell, activity, view)
                }
            }
        }

        private fun openMeetingDetail(activity: MeetingOverListActivity, cell: AppointCell, view: View) {
            val appoint = cell.getData() as MeetingAppoint
            CloudMeetingNavigator.openAppoint(activity.getContext(), appoint, 0)
        }

        private fun handleLongClick(cell: AppointCell, activity: MeetingOverListActivity, view: View): Boolean {
            val appoint = cell.getData() as MeetingAppoint
            // Plain text of the appointment's fields, shown in the dialog and copied as-is when
            // the user picks copy.
            val meetingInfo = "MeetingId:" + appoint.meetingId + ", MeetingStatus:" + appoint.status + ", MeetingType:" + appoint.meetingType + ", MeetingBOpenVideo:" + appoint.bOpenVideo + ", MeetingCreator:" + appoint.creator + ", ProviderType:" + appoint.providerType + ",tmMeetingDataType:" + appoint.tmMeetingDataType
            DialogUtil.showAlert(activity.getActivity(), null, meetingInfo, WwUtil.getString(StringRes.copy), WwUtil.getString(StringRes.cancel)) { dialog, which ->
                copyMeetingDebugInfo(meetingInfo, dialog, which)
            }
            // Returning true marks the long press as handled.
            return true
        }

        private fun copyMeetingDebugInfo(meetingInfo: String?, dialog: DialogInterface?, which: Int) {
            // -1 is DialogInterface.BUTTON_POSITIVE, the copy button; any other choice just closes
            // the dialog.
            if (which == -1) {
                WwUtil.copyToClipboard("MeetingDebugInfo", meetingInfo)
            }
        }

        /**
         * Sets or clears this row's date header. It compares this row's real start time with the
         * previous row's beginTime and shows the header only for the first row or when the day
         * differs.
         */
        private fun updateTitle(holder: CellViewHolder, cloudView: CloudOverMeetingListItemView) {
            val appoint = getData() as MeetingAppoint
            val startTimeMs = MeetingAppointHelper.getRealBeginTimeMillis(appoint)
            val currentTime = Time()
            val appointTime = Time()
            currentTime.setToNow()
            appointTime.set(startTimeMs)
            // The date pattern omits the year when the meeting falls in the current year and
            // includes it otherwise.
            val datePattern = if (DateUtil.isSameYear(appointTime, currentTime)) {
                WwUtil.getString(StringRes.date_format_this_year)
            } else {
                WwUtil.getString(StringRes.date_format_with_year)
            }
            // The first row always gets a header, because there is no previous row to compare
            // with.
            if (holder.getAdapterPosition() == 0) {
                cloudView.setTitle(DateUtil.formatSimpleDateString(datePattern, startTimeMs))
                return
            }
            // Clears any header left from earlier use of this view; only the day-change check
            // below can set it again.
            cloudView.setTitle(null)
            // currentTime is reused to hold this row's start time for the day comparison.
            currentTime.set(startTimeMs)
            val adapter = getAdapter()
            // Reads the previous row's data from the adapter; if it is not a MeetingAppoint,
            // previousData is null and no header is shown.
            val previousData = adapter?.let { currentAdapter ->
                (currentAdapter.getDataList().get(holder.getAdapterPosition() - 1) as ListCell<*>).getData() as? MeetingAppoint
            }
            if (previousData != null) {
                // Example: 1,700,000,000 is below 2,147,483,647, so it is read as seconds and
                // becomes 1,700,000,000,000 ms.
                val beginTime = previousData.beginTime
                // Values that fit in an int are seconds, larger ones are already milliseconds
                appointTime.set(if (beginTime > 2147483647L) beginTime else beginTime * 1000)
                // Show a date header only when the day changes from the previous item
                if (!DateUtil.isSameDay(currentTime, appointTime)) {
                    cloudView.setTitle(DateUtil.formatSimpleDateString(datePattern, startTimeMs))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context, fromType: Int = 0): Intent {
            val intent = Intent(context, BaseContentActivity::class.java)
            intent.putExtra("fragment_class", MeetingOverListActivity::class.java.name)
            intent.putExtra("EXTRA_KEY_FROM_TYPE", fromType)
            return intent
        }

        const val TAG = "MeetingOverListActivity"
    }
}
