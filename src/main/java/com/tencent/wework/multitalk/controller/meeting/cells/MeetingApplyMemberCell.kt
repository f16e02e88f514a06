/*
 * Renders one pending meeting apply in a list and lets the host accept or reject it. Binding fills
 * the avatar, name, request label and company text from the MeetingApplyItem, and the buttons send
 * handleApplyControl requests to the lazily fetched meeting model. The isAgreed flag, set by
 * tapping the expand layout, splits a combined request so mic and camera are answered separately.
 * It changes the subtype each button sends and whether success removes one subtype or the whole
 * apply. After each success the listener gets the new apply count, and areContentsTheSame clears
 * isAgreed when the stored subtype no longer matches the model.
 */
package com.tencent.wework.multitalk.controller.meeting.cells

import android.app.Activity
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.multitalk.controller.meeting.MeetingApplyMemberListFragment
import com.tencent.wework.multitalk.controller.meeting.MeetingCtrlActivity
import com.tencent.wework.statistics.SS
import org.jdeferred.Promise
import unnamed.ActivityTracker
import unnamed.CellViewHolder
import unnamed.ClickLogger
import unnamed.ColorRes
import unnamed.DialogUtil
import unnamed.DocConstants
import unnamed.LayoutIds
import unnamed.ListCell
import unnamed.LoginInfo
import unnamed.Logger3
import unnamed.MeetingApplyItem
import unnamed.MeetingController
import unnamed.ModelFactory
import unnamed.ResourceIds2
import unnamed.ResultCallback
import unnamed.StringRes
import unnamed.Toaster

class MeetingApplyMemberCell(data: MeetingApplyItem, val listener: MeetingApplyMemberListFragment.MemberCountListener) : ListCell<MeetingApplyItem>(data) {
  companion object

  /**
   * Sets the avatar once the member's head promise resolves and makes tapping it open the member's
   * profile; a null profile becomes an empty string.
   */
  class ContactLoadCallback(val viewHolder: CellViewHolder, val cell: MeetingApplyMemberCell) : ResultCallback<String?> {

    override fun onDone(profile: String?) {
      val photoView: PhotoImageView? = viewHolder.itemView.findViewById(ResourceIds2.avatar)
      photoView?.setContact(profile ?: "", DocConstants.avatarStyle)

      viewHolder.itemView.findViewById<PhotoImageView>(ResourceIds2.avatar)
        ?.setOnClickListener { view -> ClickLogger.openProfile(view.context, cell.data.member) }
    }
  }

  /**
   * Fetched on first use, so building a cell does not touch the model.
   */
  val meetingLazy = lazy { ModelFactory.getVoipMeetingModel() }
  val meeting: MeetingController
    get() = meetingLazy.value

  /**
   * Copied from the apply message on each bind and compared with the model's current record in
   * areContentsTheSame.
   */
  var subtype = 0
  /**
   * True once the host expands a combined request; reset when the subtype changes.
   */
  var isAgreed = false

  override fun areContentsTheSame(cell: ListCell<*>): Boolean {
    if (cell is MeetingApplyMemberCell) {
      val vid = this.data.member.user.vid
      // Compares against the model's live apply, not against the other cell, and a missing apply
      // counts as subtype 0. For example, a bound subtype 3 with the model now at 2 reports a
      // change and drops the split state.
      val cellApply = meeting.getApply(vid)
      val cellSubType = cellApply?.applyMsg?.subtype ?: 0

      val isNeedUpdate =  this.subtype != cellSubType
      if (isNeedUpdate)
        isAgreed = false

      return !isNeedUpdate
    }

    return super.areContentsTheSame(cell)
  }

  override fun createViewHolder(parent: ViewGroup): CellViewHolder {
    return this.inflateLayout(LayoutIds.meetingApplyMemberItem, parent)
  }

  override fun onBindViewHolder(viewHolder: CellViewHolder) {

    // 绑定头像, 名称, 部门信息
    this.bindMemberInfo(viewHolder)
    // 绑定全部点击事件
    this.bindClickListeners(viewHolder)
  }

  fun appendColoredText(span: SpannableStringBuilder, data: String) {
    // The span covers only the appended text. With a 4-character prefix and a 3-character value it
    // runs from 4 to 7, and INCLUSIVE_EXCLUSIVE lets text inserted at its start take the color but
    // not text added after its end.
    val start = span.length
    span.append(data)
    span.setSpan(ForegroundColorSpan(WwUtil.getColor(ColorRes.highlight)), start, start + data.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
  }

  fun updateSubtypeLabel(viewHolder: CellViewHolder, subType: Long) {
    val desc: ImageView? = viewHolder.itemView.findViewById(ResourceIds2.expandIcon)
    val span = SpannableStringBuilder.valueOf(WwUtil.getString(StringRes.applyRequestPrefix))
    // Both flags show the combined label and the expand icon, while a single flag hides the icon.
    // With neither flag the label is just the prefix and the icon keeps its previous visibility.
    if (WwUtil.hasFlag(subType, 1) && WwUtil.hasFlag(subType, 2)) {
      appendColoredText(span, WwUtil.getString(StringRes.voip_meeting_mic_and_camera))
      desc?.visibility = View.VISIBLE
    } else if (WwUtil.hasFlag(subType, 2)) {
      appendColoredText(span, WwUtil.getString(StringRes.voip_meeting_camera))
      desc?.visibility = View.GONE
    } else if (WwUtil.hasFlag(subType, 1)) {
      appendColoredText(span, WwUtil.getString(StringRes.voip_meeting_mic))
      desc?.visibility = View.GONE
    }

    viewHolder.itemView.findViewById<ConfigurableTextView>(ResourceIds2.subtypeLabel)
      ?.text = span
  }

  /**
   * Fills the camera row's label with the prefix plus the camera text.
   */
  fun updateCameraLabel(viewHolder: CellViewHolder) {
    val span = SpannableStringBuilder.valueOf(WwUtil.getString(StringRes.applyRequestPrefix))
    appendColoredText(span, WwUtil.getString(StringRes.voip_meeting_camera))

    viewHolder.itemView.findViewById<ConfigurableTextView>(ResourceIds2.cameraLabel)
      ?.text = span
  }

  fun bindClickListeners(viewHolder: CellViewHolder) {
    val vid = data.member.user.vid
    // 同意
    viewHolder.itemView.findViewById<TextView>(ResourceIds2.acceptButton).setOnClickListener {
      // In split mode this button answers only the mic part (subtype 1); otherwise it sends the
      // bound subtype as is.
      if (this.isAgreed) {
        SS.reporter.report("meeting_justagree_mic", meeting.getMeetingId().toString())
        this.applyControl(viewHolder, vid, 1)
      } else {
        if (data.applyMsg.subtype == 3) {
          SS.reporter.report("meeting_agree_both", meeting.getMeetingId().toString())
        }

        this.applyControl(viewHolder, vid, data.applyMsg.subtype)
      }
    }
    // 拒绝
    viewHolder.itemView.findViewById<TextView>(ResourceIds2.rejectButton).setOnClickListener {
      // Unlike accept, the full reject reads the subtype from the model's current apply, falling
      // back to 0.
      val apply = meeting.getApply(vid)
      val subType = apply?.applyMsg?.subtype ?: 0
      if (this.isAgreed) {
        this.rejectApply(vid, 1)
      } else {
        if (data.applyMsg.subtype == 3) {
          SS.reporter.report("meeting_refuse_both", meeting.getMeetingId().toString())
        }
        this.rejectApply(vid, subType)
      }
    }
    // 仅同意视频
    viewHolder.itemView.findViewById<TextView>(ResourceIds2.acceptCameraButton).setOnClickListener {
      SS.reporter.report("meeting_justagree_video", meeting.getMeetingId().toString())
      this.applyControl(viewHolder, vid, 2)
    }
    // 仅拒绝视频
    viewHolder.itemView.findViewById<TextView>(ResourceIds2.rejectCameraButton).setOnClickListener {
      // Camera-only buttons always send subtype 2, matching the camera row shown in split mode.
      rejectApply(vid, 2)
    }
  }

  fun whenHeadLoaded(promise: Promise<String?, Void, Void>, doneCallback: ResultCallback<String?>) {
    // If the head is already loaded, the avatar is bound now. Otherwise updateData is handed the
    // same data when the promise resolves, and the avatar is set only on a bind that finds the
    // promise already resolved.
    if (promise.isResolved)
      promise.done(doneCallback)
    else
      promise.done(updateCallback)
  }

  /**
   * One callback shared across binds; it ignores the resolved value.
   */
  val updateCallback: ResultCallback<String?> = ResultCallback { _ -> this.updateData(data) }

  fun bindMemberInfo(viewHolder: CellViewHolder) {
    val promise = data.member.headUrl
    whenHeadLoaded(promise, ContactLoadCallback(viewHolder, this))

    subtype = data.applyMsg.subtype
    updateSubtypeLabel(viewHolder, data.applyMsg.subtype.toLong())
    val nameTextView = viewHolder.itemView.findViewById<ConfigurableTextView>(ResourceIds2.nameText)
    val departmentTextView = viewHolder.itemView.findViewById<ConfigurableTextView>(ResourceIds2.corpText)
    val askTextView = viewHolder.itemView.findViewById<ImageView>(ResourceIds2.expandIcon)

    // Each bind starts collapsed with the camera row hidden, even if isAgreed is still true from
    // an earlier tap.
    viewHolder.itemView.findViewById<View>(ResourceIds2.cameraRowDivider).visibility = View.GONE
    viewHolder.itemView.findViewById<RelativeLayout>(ResourceIds2.cameraRow).visibility = View.GONE
    // 点击后分别处理麦克风与摄像头的申请
    viewHolder.itemView.findViewById<LinearLayout>(ResourceIds2.expandLayout)?.let {
      it.setOnClickListener {
        // Entering split mode relabels the main row as mic-only and reveals the camera row, so the
        // main buttons then act on subtype 1.
        isAgreed = true
        askTextView.visibility = View.GONE
        viewHolder.itemView.findViewById<View>(ResourceIds2.cameraRowDivider).visibility = View.VISIBLE
        viewHolder.itemView.findViewById<RelativeLayout>(ResourceIds2.cameraRow).visibility = View.VISIBLE
        this.updateSubtypeLabel(viewHolder, 1)
        this.updateCameraLabel(viewHolder)
      }
    }

    nameTextView?.text = data.member.displayName
    departmentTextView?.let { tv ->
      if (ClickLogger.isSpecialMember(data.member)) {
        tv.text = data.member.corpName
        tv.visibility = View.VISIBLE
        tv.setTextColor(WwUtil.getColor(ColorRes.specialMemberText))
      } else if(LoginInfo.getCorpId() == data.member.user.corpid) {
        tv.text = ""
        tv.visibility = View.GONE
      } else {
        tv.text = data.member.corpName
        tv.visibility = View.VISIBLE
        tv.setTextColor(WwUtil.getColor(ColorRes.otherCorpText))
      }
    }
  }

  fun applyControl(viewHolder: CellViewHolder, vid: Long, subType: Int) {
    val apply = meeting.getApply(vid)
    val msg = apply?.applyMsg
    // The control type comes from the model's current apply, defaulting to 0. The subtype comes
    // from the caller, and 0 and 14 are passed unchanged along with the single vid.
    val type = msg?.controlType ?: 0
    meeting.handleApplyControl(type, subType, 0, 14, longArrayOf(vid)) { code, data, ext ->
      Logger3.info("MeetingApplyMemberCell", "handleMeetingApplyControl accept [${type}] ret=${code}")
      if (0 == code) {
        // Only code 0 with ext 1 updates state. Split mode removes just the answered subtype,
        // otherwise the whole apply goes, and the listener then gets the remaining count.
        if (1 == ext) {
          Toaster.show(WwUtil.getString(StringRes.applyAccepted), 0)

          if (isAgreed) {
            this.meeting.removeApplySubType(vid, subType)
          } else {
            this.meeting.removeApply(vid)
          }
          this.listener?.onMemberCountChanged(this.meeting.getApplyList().size)
        }
      }
      // Checked regardless of code: ext 0 opens a confirm dialog on the top tracked activity,
      // titled differently in host mode.
      if (0 == ext) {
        val title = if(meeting.isHostMode()) WwUtil.getString(StringRes.acceptFailedHostTip) else WwUtil.getString(StringRes.acceptFailedTip)
        val topActivity = ActivityTracker.getInstance().topActivity
        // The positive button opens the meeting control screen from the item view's context and
        // finishes that activity, but only when that context is an Activity.
        val listener = DialogInterface.OnClickListener { _, which ->
          if (DialogInterface.BUTTON_POSITIVE == which && viewHolder.itemView.context is Activity) {
            (viewHolder.itemView.context as Activity).let {
              MeetingCtrlActivity.start(it)
              it.finish()
            }
          }
        }
        DialogUtil.showConfirm(topActivity, null, title, WwUtil.getString(StringRes.goToMeetingCtrl), WwUtil.getString(StringRes.acceptFailedDialogCancel), listener)
      }
    }
  }

  fun rejectApply(vid: Long, subType: Int) {
    // Reject passes 13 as both the control type and the fourth argument. Success mirrors
    // applyControl's removal and count update, but no failure dialog is shown.
    this.meeting.handleApplyControl(13, subType, 0, 13, longArrayOf(vid)) { code, data, ext ->
      Logger3.info("MeetingApplyMemberCell", "handleMeetingApplyControl reject [13] ret=${code}", ext)
      if (code == 0 && ext == 1) {
        Toaster.show(WwUtil.getString(StringRes.applyRejected), 0)
        if (isAgreed) {
          this.meeting.removeApplySubType(vid, subType)
        } else {
          this.meeting.removeApply(vid)
        }
        this.listener?.onMemberCountChanged(this.meeting.getApplyList().size)
      }
    }
  }
}
