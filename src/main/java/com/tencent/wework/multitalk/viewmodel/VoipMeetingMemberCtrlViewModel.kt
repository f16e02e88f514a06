/*
 * Drives a panel of host-control rows in a meeting: it finds each row in a bound view, attaches
 * click handlers and decides which rows are visible or enabled. bindView stores the child rows and
 * calls refreshControls, and a STATE_MEMBER_CHANGE event runs refreshControls again. Until
 * bindView has run, refreshControls returns at once. The mute-all and stop-video buttons open a
 * check dialog. Confirming it sends handleMeetingControl the ids of every joined or connecting
 * member except the current user. On ret 0 the result handler stores the sent index with
 * updateControlIndex, shows a toast and rebinds adapter item 0 of the hosting MeetingCtrlActivity.
 */
package com.tencent.wework.multitalk.viewmodel

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.dialog.CustomDialog
import com.tencent.wework.multitalk.controller.meeting.BinderLocalInvoker
import com.tencent.wework.multitalk.controller.meeting.MeetingChooseHostmanFragment
import com.tencent.wework.multitalk.controller.meeting.MeetingChooseHostmanParams
import com.tencent.wework.multitalk.controller.meeting.MeetingChooseHostmanScene
import com.tencent.wework.multitalk.controller.meeting.MeetingCtrlActivity
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.view.ClickStyleLayout
import com.tencent.wework.statistics.SS
import unnamed.ClickLogger
import unnamed.DialogUtil
import unnamed.FeatureFlags2
import unnamed.LoginInfo
import unnamed.Logger3
import unnamed.MeetingApi
import unnamed.MeetingController
import unnamed.MeetingHardwareHelper
import unnamed.ModelFactory
import unnamed.ResourceIds2
import unnamed.ShareHelper
import unnamed.StringRes
import unnamed.Toaster
import unnamed.VoipEventBindable
import unnamed.ViewUtil

/**
 *  会议成员管理能力 viewModel
 */
class VoipMeetingMemberCtrlViewModel(
    context: Context,
    api: MeetingApi
) : VoipEventBindable<View> {

    /**
     * Handles the mute-all dialog's buttons and keeps the view model and the clicked row, so the
     * result can reach the hosting activity's adapter.
     */
    class CloseAllMicListener(
        private val viewModel: VoipMeetingMemberCtrlViewModel,
        private val view: View
    ) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            // Only the negative button dismisses; every other button value takes the mute path.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                di.dismiss()
            } else {
                val selfVid = LoginInfo.selfVid()
                val membersToClose: MutableList<Long> = ArrayList()
                for (member in viewModel.meetingController.meetingMemberList) {
                    // Members that are neither joined nor connecting are skipped, and the current
                    // user's own id is left out of the list.
                    if (member.isJoined || member.isConnecting) {
                        val vid = member.memberInfo.vid
                        if (selfVid != vid) {
                            membersToClose.add(vid)
                        }
                    }
                }
                var mode: Int

                // A video meeting sends mode 0x4 and any other meeting sends 0x2.
                mode = if (viewModel.voipModel.isVideoMeeting()) {
                    SS.event.record("vmeeting_closemic_all",
                        viewModel.meetingController.meetingId.toString())
                    0x4
                } else {
                    SS.event.record("ameeting_closemic_all",
                        viewModel.meetingController.meetingId.toString())
                    0x2
                }

                // The cast throws ClassCastException if the dialog is not a CustomDialog. For
                // example, an audio meeting with the box checked sends mode 0x2 and index 0xb;
                // with the box unchecked it sends 0x2 and 0xc.
                val index = if ((di as CustomDialog).isChecked()) {
                    if (viewModel.meetingController.isVideoMeeting()) {
                        SS.event.record("vmeeting_forbmic_open_tem",
                            viewModel.meetingController.meetingId.toString())
                    } else {
                        SS.event.record("ameeting_forbmic_open_tem",
                            viewModel.meetingController.meetingId.toString())
                    }
                    SS.event.record("meeting_forbmic_open_tem",
                        viewModel.meetingController.meetingId.toString())
                    0xb
                } else {
                    0xc
                }
                SS.event.record("meeting_closemic_all", viewModel.meetingController.meetingId.toString())
                // The index, not the mode, is passed on as the result handler's mode argument, so
                // a checked box leads to updateControlIndex(0xb).
                viewModel.meetingController.handleMeetingControl(mode, 0x1, 0x1, index, membersToClose.toLongArray()) { ret, errorMsg, extra ->
                    onCloseAllMicResult(viewModel, index, view, ret, errorMsg, extra)
                }
            }
        }

        /**
         * Only ret 0 updates the stored index, shows the toast and rebinds adapter position 0. Any
         * other ret is only logged. The cast needs the row's context to be a MeetingCtrlActivity.
         */
        private fun onCloseAllMicResult(vm: VoipMeetingMemberCtrlViewModel,
                                        mode: Int,
                                        view: View,
                                        ret: Int,
                                        errorMsg: String,
                                        extra: Int) {
            Logger3.info("VoipMeetingMemberCtrlViewModel", "handleMeetingControl E_PVCT_CLOSE_AUDIO ret=$ret")
            if (ret == 0) {
                vm.meetingController.updateControlIndex(mode)
                Toaster.show(WwUtil.getResString(StringRes.close_all_mic_success))
                (view.context as MeetingCtrlActivity).adapter.notifyItemChanged(0)
            }
        }
    }

    /**
     * These stay null until bindView runs, and findViewById may also leave them null, so every use
     * goes through ?.
     */
    private var rootView: View? = null
    private var muteAllLayout: ClickStyleLayout? = null
    private var titleText: ConfigurableTextView? = null
    private var permissionLayout: ClickStyleLayout? = null
    private var shareLayout: ClickStyleLayout? = null
    private var reservedLayout: ClickStyleLayout? = null
    private var changeHostLayout: ClickStyleLayout? = null
    private var hostPermissionLayout: ClickStyleLayout? = null
    private var moreLayout: ClickStyleLayout? = null
    private var videoControlLayout: ClickStyleLayout? = null
    private val model: VoipMeetingModel
    /**
     * Each Lazy calls ModelFactory.obtain() on the first read of its getter and then returns that
     * cached result.
     */
    private val voipLazy = lazy { ModelFactory.obtain() }
    private val meetingLazy = lazy { ModelFactory.obtain() }

    val meetingController: MeetingController
        get() = meetingLazy.value
    val voipModel: VoipMeetingModel
        get() = voipLazy.value
    /**
     * Fixed at true, so refreshControls keeps the container visible for non-hosts as well.
     */
    private val canManage = true

    init {
        // Throws ClassCastException when api is not a VoipMeetingModel. The cast result is what
        // forwardToHandler later passes to remoteCtrl.transfer.
        this.model = api as VoipMeetingModel
    }

    override fun onVoipEvent(event: VoipEvent) {
        // The event is compared by identity, and any other event is ignored.
        if (VoipEvent.STATE_MEMBER_CHANGE === event) {
            refreshControls()
        }
    }

    /**
     * Each call replaces the rows' click listeners and then sets visibility in order, with later
     * steps overriding earlier ones. For example, for a host in an audio meeting, the
     * video-control row is set VISIBLE and then GONE by the non-video check.
     */
    fun refreshControls() {
        val container = rootView ?: return
        val bHost = meetingController.isHost()
        if (!bHost && !canManage) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE

        // 静音
        muteAllLayout?.apply {
            setOnClickListener { view: View ->
                onMuteAllClick(this@VoipMeetingMemberCtrlViewModel,
                    view)
            }
        }
        // 视频控制
        videoControlLayout?.apply {
            setOnClickListener{ view -> onForbidVideoClick(
                this@VoipMeetingMemberCtrlViewModel, view)
            }
        }
        // 换主持人
        changeHostLayout?.apply {
            setOnClickListener { view -> onChangeHostClick(this@VoipMeetingMemberCtrlViewModel,view) }
        }
        // 分享
        shareLayout?.apply {
            setOnClickListener {view -> onShareClick(this@VoipMeetingMemberCtrlViewModel,view) }
        }
        // 屏幕共享权限
        permissionLayout?.apply {
            // Both permission rows are bound by the controllers from ctrlHolder, and nothing is
            // bound when ctrlHolder or the controller is null.
            voipModel.ctrlHolder()?.screenShareCtrl?.bindView(this)
        }
        // ptz权限
        hostPermissionLayout?.apply {
            voipModel.ctrlHolder()?.remoteCtrl?.bindView(this)
        }

        // 云遥控不删除，只隐藏和禁用
        // 视频会议：异步判断有无云遥控硬件来显示隐藏
        // 其他：根据有无云遥控硬件决定是否置灰
        hostPermissionLayout?.apply {
            // In a video meeting, row visibility is set only inside the hardware callback, which
            // may run after the synchronous settings below. Otherwise the enabled state is set
            // from the return value straight away and set again when the callback fires.
            if (meetingController.isVideoMeeting()) {
                MeetingHardwareHelper.hasMeetingHardware { hasMeetingHardware ->
                    updateLayoutVisibility(this@VoipMeetingMemberCtrlViewModel, hasMeetingHardware)
                }
            } else {
                setLayoutEnabled(this@VoipMeetingMemberCtrlViewModel,
                    MeetingHardwareHelper.hasMeetingHardware { hasMeetingHardware ->
                        setLayoutEnabled(this@VoipMeetingMemberCtrlViewModel, hasMeetingHardware)
                    })
            }
        }

        // 其他
        moreLayout?.apply {
            setOnClickListener { view: View ->
                onMoreClick(
                    container,
                    this@VoipMeetingMemberCtrlViewModel,
                    view
                )
            }
        }
        // 占位
        reservedLayout?.apply {
            setOnClickListener { view -> onNoOpClick(view) }
        }

        // 这里本地管理，外部只返回是否持会人
        if (bHost) {
            muteAllLayout?.visibility = View.VISIBLE     //静音开关
            videoControlLayout?.visibility = View.VISIBLE    //视频控制
            changeHostLayout?.visibility = View.VISIBLE //换主持人
        } else {
            muteAllLayout?.visibility = View.GONE
            videoControlLayout?.visibility = View.GONE    //视频控制
            changeHostLayout?.visibility = View.GONE      //换主持人
        }

        // 非视频会议隐藏视频控制
        if (!meetingController.isVideoMeeting()) {
            videoControlLayout?.visibility = View.GONE
        }

        if (canManage) {
            shareLayout?.visibility = View.VISIBLE
        } else {
            shareLayout?.visibility = View.GONE
        }

        // 控制是否显示
        if (!FeatureFlags2.getInstance().isVideoControlEnabled()) videoControlLayout?.visibility = View.GONE
        // The flags are applied last, so they win. The share row ends up GONE whenever
        // isShareHidden is true, even though the canManage branch just made it VISIBLE.
        shareLayout?.visibility = if (FeatureFlags2.getInstance().isShareHidden()) View.GONE else View.VISIBLE
    }

    /**
     * With true it hides both permission rows and shows the more row. With false it hides the
     * host-permission and more rows and leaves permissionLayout as it was.
     */
    private fun updateLayoutVisibility(vm: VoipMeetingMemberCtrlViewModel, status: Boolean) {
        if (status) {
            vm.permissionLayout?.visibility = View.GONE
            vm.hostPermissionLayout?.visibility = View.GONE
            vm.moreLayout?.visibility = View.VISIBLE
        } else {
            vm.hostPermissionLayout?.visibility = View.GONE
            vm.moreLayout?.visibility = View.GONE
        }
    }

    private fun setLayoutEnabled(vm: VoipMeetingMemberCtrlViewModel, enabled: Boolean) {
        // hostPermissionLayout may be null here.
        ViewUtil.setViewEnabled(vm.hostPermissionLayout, enabled)
    }

    /**
     * A null view keeps the previous bindings. Calling this again with another view rebinds every
     * row to that view's children and refreshes.
     */
    override fun bindView(v: View?) {
        val container = v ?: return
        rootView = container
        muteAllLayout = container.findViewById(ResourceIds2.mute_all_layout)
        titleText = container.findViewById(ResourceIds2.title_text)
        permissionLayout = container.findViewById(ResourceIds2.permission_layout)
        shareLayout = container.findViewById(ResourceIds2.share_layout)
        reservedLayout = container.findViewById(ResourceIds2.reserved_layout)
        changeHostLayout = container.findViewById(ResourceIds2.change_host_layout)
        hostPermissionLayout = container.findViewById(ResourceIds2.host_permission_layout)
        videoControlLayout = container.findViewById(ResourceIds2.video_control_layout)
        moreLayout = container.findViewById(ResourceIds2.more_layout)
        refreshControls()
    }

    /**
     * The handlers live in the companion object, so each one receives the view model explicitly.
     */
    companion object {

        // 视频控制
        private fun onForbidVideoClick(vm: VoipMeetingMemberCtrlViewModel, view: View) {
            // The checkbox starts from isVideoOpenForbidden, and the last argument is false, as in
            // the mute-all dialog.
            DialogUtil.showCheckDialog(
                view.context,
                WwUtil.getResString(StringRes.close_all_video_title),
                WwUtil.getResString(StringRes.close_all_video_option),
                WwUtil.getResString(StringRes.close_all_video_confirm),
                WwUtil.getResString(StringRes.dialog_cancel),
                vm.meetingController.isVideoOpenForbidden(),
                false,
            ) { di, which -> onCloseVideoConfirmed(vm, view, di, which) }
        }

        /**
         * Follows the mute-all flow with fixed arguments 0x4, 0x2 and 0x10. A checked box gives
         * index 0xf and an unchecked box gives 0x10.
         */
        private fun onCloseVideoConfirmed(vm: VoipMeetingMemberCtrlViewModel, view: View, di: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                di.dismiss()
            } else {
                val selfVid = LoginInfo.selfVid()
                val membersToClose: MutableList<Long> = ArrayList()
                for (member in vm.meetingController.meetingMemberList) {
                    if (member.isJoined || member.isConnecting) {
                        if (selfVid != member.memberInfo.vid) {
                            membersToClose.add(member.memberInfo.vid)
                        }
                    }
                }
                var index : Int
                if ((di as CustomDialog).isChecked()) {
                    SS.event.record("meeting_forbvideo_open_tem",
                        vm.meetingController.meetingId.toString())
                    index = 0xf
                } else {
                    index = 0x10
                }
                SS.event.record("meeting_closevideo_all",
                    vm.meetingController.meetingId.toString())
                // On success the result handler passes the index on to updateControlIndex; for
                // example, a checked box stores 0xf.
                vm.meetingController.handleMeetingControl(0x4, 0x2, 0x10, index, membersToClose.toLongArray()) { ret, errorMsg, extra ->
                    onCloseAudioResult(vm, index, view, ret, errorMsg, extra)
                }
            }
        }

        /**
         * The same as the mute-all result apart from the toast text: ret 0 stores the index, shows
         * the toast and rebinds row 0, and any other ret is only logged.
         */
        private fun onCloseAudioResult(vm: VoipMeetingMemberCtrlViewModel, mode: Int,
                                       view: View, ret: Int, errorMsg: String, extra: Int) {
            Logger3.info("VoipMeetingMemberCtrlViewModel", "handleMeetingControl E_PVCT_CLOSE_AUDIO ret=$ret")
            if (ret == 0) {
                vm.meetingController.updateControlIndex(mode)
                Toaster.show(WwUtil.getResString(StringRes.close_all_video_success))
                (view.context as MeetingCtrlActivity).adapter.notifyItemChanged(0)
            }
        }

        // 换持会
        private fun onChangeHostClick(vm: VoipMeetingMemberCtrlViewModel, view: View) {
            // When isChangeHostBlocked(true) returns true, only a tip is shown. Otherwise the host
            // chooser opens in the CHANGE_HOST scene, with a BinderLocalInvoker whose callback
            // reruns refreshControls. The row's context must be an Activity.
            if (vm.meetingController.isChangeHostBlocked(true)) {
                Toaster.showRes(StringRes.change_host_blocked_tip, 0)
            } else {
                WwUtil.startActivity(
                    view.context,
                    MeetingChooseHostmanFragment.newIntent(
                        view.context as Activity,
                        MeetingChooseHostmanParams(
                            MeetingChooseHostmanScene.CHANGE_HOST,
                            BinderLocalInvoker({ refreshFromBinder(vm) })
                        )
                    )
                )
            }
        }

        private fun refreshFromBinder(vm: VoipMeetingMemberCtrlViewModel) {
            vm.refreshControls()
        }

        private fun onShareClick(vm: VoipMeetingMemberCtrlViewModel, view: View) {
            SS.reportIdKey(79505324, "meeting_wechat_share_click", 1)
            // Shares the controller's shareData. This needs the row's context to be an Activity.
            ShareHelper.share(view.context as Activity,
                vm.meetingController.shareData(), 2)
        }

        /**
         * The reserved row gets this empty listener, so a click on it does nothing.
         */
        private fun onNoOpClick(view: View) {}

        // 静音
        private fun onMuteAllClick(vm: VoipMeetingMemberCtrlViewModel, view: View) {
            // The checkbox starts from isMicOpenForbidden, and CloseAllMicListener handles both
            // buttons.
            ClickLogger.click("meeting_muteall_click")
            DialogUtil.showCheckDialog(
                view.context,
                WwUtil.getResString(StringRes.mute_all_title),
                WwUtil.getResString(StringRes.mute_all_option),
                WwUtil.getResString(StringRes.mute_all_confirm),
                WwUtil.getResString(StringRes.dialog_cancel),
                vm.meetingController.isMicOpenForbidden(),
                false,
                CloseAllMicListener(vm, view)
            )
        }

        // 更多
        private fun onMoreClick(root: View, vm: VoipMeetingMemberCtrlViewModel, view: View) {
            // The menu has two items: ending the screen share and forwarding through the remote
            // controller. The dialog is shown with an empty title on the container's context.
            val builder = CustomDialog.MenuBuilder()
            builder.addItem(WwUtil.getResString(StringRes.more_end_share)) {
                endScreenShare(vm)
            }
            builder.addItem(WwUtil.getResString(StringRes.more_forward)) {
                forwardToHandler(vm)
            }
            DialogUtil.showMenuDialog(root.context, "", builder)
        }

        private fun endScreenShare(viewModel: VoipMeetingMemberCtrlViewModel) {
            // Does nothing when ctrlHolder or screenShareCtrl is null.
            viewModel.voipModel.ctrlHolder()?.screenShareCtrl?.stop()
        }

        private fun forwardToHandler(viewModel: VoipMeetingMemberCtrlViewModel) {
            // Passes the constructor's model, not voipModel, and does nothing when ctrlHolder or
            // remoteCtrl is null.
            viewModel.voipModel.ctrlHolder()?.remoteCtrl?.transfer(viewModel.model)
        }
    }
}
