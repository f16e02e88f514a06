/*
 * A card-style list item for a cloud meeting, built as a ConstraintLayout that inflates its layout
 * during construction and binds the child text views to lateinit fields. After construction,
 * callers fill the item through the setters: title, time, initiator, date and weekday always stay
 * shown. Attachment, remark and state hide their view when given empty or "none" input. The two
 * background setters replace the whole background with a 6dp rounded colour drawable.
 */
package com.tencent.wework.multitalk.controller.meeting.cloudmeeting.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import java.util.Objects
import unnamed.ColorRes
import unnamed.DocConstants
import unnamed.LayoutIds
import unnamed.ResourceIds2
import unnamed.StringRes
import unnamed.ViewUtil

/**
 * 云会议列表Item View
 */
class CommonCloudMeetingItemView : ConstraintLayout {
    /**
     * Runs for every constructor, after the super call, so the lateinit views are bound before any
     * setter can run. Property initializers run in declaration order, so viewCache is assigned
     * only after initView returns.
     */
    init {
        initView()
    }


    lateinit var mRootView: View
    lateinit var mTitleView: ConfigurableTextView
    lateinit var mTimeTitleView: ConfigurableTextView
    lateinit var mAttachmentView: ConfigurableTextView
    lateinit var mInitiatorView: ConfigurableTextView
    lateinit var mStateView: ConfigurableTextView
    lateinit var mRemarkView: ConfigurableTextView
    lateinit var mDateView: ConfigurableTextView
    lateinit var mWeekendView: ConfigurableTextView

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView() {
        // With attachToRoot set to true, inflate returns the root it was given, so mRootView is
        // this view itself. Setting its background therefore replaces this item's own background.
        mRootView = LayoutInflater.from(context).inflate(LayoutIds.cloudMeetingItemView, this, true)
        mTitleView = mRootView.findViewById(ResourceIds2.meetingTitle)
        mTimeTitleView = mRootView.findViewById(ResourceIds2.timeTitle)
        mInitiatorView = mRootView.findViewById(ResourceIds2.initiatorView)
        mStateView = mRootView.findViewById(ResourceIds2.meetingState)
        mRemarkView = mRootView.findViewById(ResourceIds2.meetingRemark)
        mDateView = mRootView.findViewById(ResourceIds2.meetingDate)
        mWeekendView = mRootView.findViewById(ResourceIds2.meetingWeekend)
        mAttachmentView = mRootView.findViewById(ResourceIds2.meetingAttach)
    }


    /**
     * 设置标题
     */
    fun setTitle(text: CharSequence) {
        mTitleView.text = text
    }

    /**
     * 设置Item的背景，背景是矩形圆角，圆角是6dp<br/>
     * 此方法用于设置指定ARGB值背景，如果用图片背景，则直接调用[CommonCloudMeetingItemView.setBackgroundResource]或[CommonCloudMeetingItemView.setBackground]<br/>
     * 如果更改了背景，则view原本设置的背景就被取代了，不能在恢复
     */
    fun setItemBackgroundColor(color: Int) {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(color)
        // The radius is converted from 6dp to pixels on every call, so each new drawable matches
        // the current density.
        val cornerPx = WwUtil.dp2px(6.0f)
        backgroundDrawable.cornerRadius = cornerPx
        mRootView.background = backgroundDrawable
    }

    /**
     * Same as setItemBackgroundColor, but the alpha applies to the whole drawable and takes
     * GradientDrawable's 0–255 range. For example, 128 gives about half opacity, on top of any
     * alpha already in the ARGB colour.
     */
    fun setItemBackgroundColorWithAlpha(color: Int, alpha: Int) {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(color)
        val cornerPx = WwUtil.dp2px(6.0f)
        backgroundDrawable.cornerRadius = cornerPx
        backgroundDrawable.alpha = alpha
        mRootView.background = backgroundDrawable
    }


    /**
     * 会议类型图标
     */
    fun setMeetingTypeDrawable(videoType: Int) {
        // Only the value 1 selects the video icon; 0, negatives and any other value get the
        // default icon. The icon is placed in the end slot, and 0 in the other slots means no
        // drawable there.
        if (videoType == 1) {
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DocConstants.meetingTypeVideoIcon, 0)
        } else {
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DocConstants.meetingTypeDefaultIcon, 0)
        }
    }

    /**
     * 修改附件的UI状态
     * 如果[attach]为空或者[size]不大于0，则隐藏View
     */
    fun setAttach(attach: CharSequence, size: Int) {
        // Both conditions are needed. For example, ("a.pdf", 3) uses the count format, ("a.pdf",
        // 1) uses the single format, and ("a.pdf", 0) or ("", 2) hides the view.
        if (attach.isNotEmpty() && size > 0) {
            mAttachmentView.visibility = View.VISIBLE
            if (size > 1) {
                mAttachmentView.text = WwUtil.formatString(StringRes.attachmentCountFormat, attach, size)
            } else {
                mAttachmentView.text = WwUtil.formatString(StringRes.attachmentSingle, attach)
            }
        } else {
            mAttachmentView.visibility = View.GONE
        }
    }

    /**
     * 设置会议创建者
     */
    fun setInitiator(text: CharSequence) {
        // The label string is the start of the builder and the creator text is appended after it,
        // so any spans in text are kept.
        val spannableStringBuilder = SpannableStringBuilder(WwUtil.getString(StringRes.initiatorLabel))
        spannableStringBuilder.append(text)
        mInitiatorView.text = spannableStringBuilder
    }


    fun setTimeTitle(text: CharSequence) {
        mTimeTitleView.text = text
    }

    /**
     * 修改备注的UI状态
     * 如果 [remark] 为空，则隐藏View
     */
    fun setRemark(remark: CharSequence, hasSpan: Boolean = false) {
        // With hasSpan, the label is formatted with an empty argument and the remark is appended
        // to the builder. This keeps the remark as a CharSequence instead of passing it through
        // the format call.
        if (remark.isNotEmpty()) {
            mRemarkView.visibility = View.VISIBLE
            if (hasSpan) {
                mRemarkView.text =
                    SpannableStringBuilder.valueOf(
                        WwUtil.formatString(
                            StringRes.remarkLabel,
                            ""
                        )
                    ).append(remark)
            } else {
                mRemarkView.text = WwUtil.formatString(StringRes.remarkLabel, remark)
            }
        } else {
            mRemarkView.visibility = View.GONE
        }
    }

    /**
     * Enum constants are built once, on first use of the class, so these strings and colours are
     * resolved then and do not follow later resource changes. requireNonNull throws with the given
     * message if a string lookup returns null.
     */
    enum class StateStyle(val state: String, val textColor: Int) {
        MMS_REFUSE(
            Objects.requireNonNull<String>(
                WwUtil.getString(StringRes.refusedState),
                "getString(R.string.voip_meeting_refuse_point) must not be null"
            ),
            Color.parseColor("#C4C5C9")
        ),
        MS_IS_PROGRESS(
            Objects.requireNonNull<String>(
                WwUtil.getString(StringRes.inProgressState),
                "getString(R.string.voip_meeting_doing_point) must not be null"
            ),
            WwUtil.getColor(ColorRes.meetingProgress)
        ),
        MS_QUIT(
            Objects.requireNonNull<String>(
                WwUtil.getString(StringRes.canceledState),
                "getString(R.string.voip_\u2026eting_state_cancel_point) must not be null"
            ),
            Color.parseColor("#C4C5C9")
        ),
        MS_IS_READY_TO_PROGRESS(
            Objects.requireNonNull<String>(
                WwUtil.getString(StringRes.delayedState),
                "getString(R.string.voip_meeting_state_delay_point) must not be null"
            ),
            Color.parseColor("#FB8118")
        ),
        /**
         * Carries empty text and colour 0; setState never shows these values because it hides the
         * view for this constant.
         */
        MMS_NONE("", 0)
    }

    /**
     * 设置会议状态，MMS_NONE 时隐藏状态View
     */
    fun setState(state: StateStyle) {
        // Every state other than MMS_NONE makes the view visible again before setting its colour
        // and text. This lets a recycled item that was hidden earlier show its state again.
        when (state) {
            StateStyle.MMS_NONE -> ViewUtil.setViewVisible(mStateView, false)
            else -> {
                ViewUtil.setViewVisible(mStateView, true)
                mStateView.setTextColor(state!!.textColor)
                mStateView.text = state.state
            }
        }
    }

    /**
     * 设置会议日期和星期
     */
    fun setDateAndWeekend(date: CharSequence, weekend: CharSequence) {
        // Both views are set on every call with no empty check, so an empty argument leaves a
        // visible but blank view.
        mDateView.text = date
        mWeekendView.text = weekend
    }
}
