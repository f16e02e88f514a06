/*
 * Builds one list row from an advanced-function application response: createContentView makes the
 * row with a tinted right icon and fixed margins, and onBindViewHolder fills in the apply count
 * and applicant photos from the cell data. The row is hidden unless apply info exists with a
 * positive total count. A click handler that reports the click and opens the jump URL is attached
 * only when that URL is non-empty.
 */
package com.tencent.wework.meeting.tencent_meeting.cell.advance_func

import android.view.View
import android.view.ViewGroup
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.utils.DrawableUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.AdvanceFuncItemView
import com.tencent.wework.foundation.model.pb.AdvanceFuncApi
import com.tencent.wework.statistics.SS
import unnamed.CellViewHolder
import unnamed.Colors
import unnamed.Dimens
import unnamed.Drawables
import unnamed.StringUtils2
import unnamed.VpnSdkManager
import unnamed.ViewMarginUtils
import unnamed.ViewUtil

class MeetingAdvanceFuncCell(data: MeetingAdvanceFuncCellData) :
    BaseDataCell<MeetingAdvanceFuncCellData>(data) {

    companion object {
        /**
         * Appends the total apply count to "apply" for the report label, so a count of 3 gives
         * "apply3" and missing apply info gives "apply0". The report is sent even when there is no
         * top activity, in which case no page opens.
         */
        private fun onApplyClick(
            advanceFunc: AdvanceFuncApi.GetAdvancedFuncApplicationRsp,
            jumpUrl: String,
            view: View,
        ) {
            SS.report(
                79506359,
                "nmall_admin_collaboration_txmeeting_apply_click",
                1L,
                "apply" + (advanceFunc.applyUseInfo?.totalApplyCount ?: 0L)
            )

            WwUtil.getTopActivity()?.let {
                VpnSdkManager.getInstance().startWebActivityForCommon_JsWebActivity(it, "", jumpUrl)
            }
        }
    }

    override fun createContentView(parent: ViewGroup): View {
        return AdvanceFuncItemView(parent.context).apply {
            setBackgroundColor(WwUtil.getColor(Colors.cellBackground))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                WwUtil.getDimensionPixelSize(Dimens.advanceFuncItemHeight)
            )
            rightIcon.run {
                setImageDrawable(
                    DrawableUtil.tintDrawable(
                        WwUtil.getDrawable(Drawables.advanceFuncRightIcon),
                        WwUtil.getColor(Colors.rightIconTint)
                    )
                )
                // The 16dp start margin (14 + 2) is the same value that onBindViewHolder passes to
                // setApplyInfoVisible.
                ViewMarginUtils.setMarginStart(this, WwUtil.dip2px(14f + 2f))
                // The end margin is taken from paddingEnd only here at creation and is not
                // reapplied on bind.
                ViewMarginUtils.setMarginEnd(this, WwUtil.dip2px(data.paddingEnd))
            }
        }
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        (viewHolder.itemView as? AdvanceFuncItemView)?.let { itemView ->
            val advanceFunc = data.data

            // The null check must come before reading the count, and a count of zero hides the
            // whole row, just as missing info does.
            if (advanceFunc.applyUseInfo != null && advanceFunc.applyUseInfo.totalApplyCount > 0) {
                ViewUtil.setVisible(itemView, true)
                itemView.setApplyInfoVisible(true, WwUtil.dip2px(14f + 2f))
                itemView.setApplyCount(advanceFunc.applyUseInfo.totalApplyCount)
                // Users without an image are dropped and a null users list gives an empty list, so
                // the photo count can be lower than the apply count.
                itemView.setPhotoUrls(advanceFunc.applyUseInfo.users?.mapNotNull {
                    it.image
                } ?: emptyList())

                val jumpUrl = StringUtils2.nullToEmpty(advanceFunc.jumpUrl)
                if (jumpUrl.isEmpty()) {
                    itemView.setRightIconVisible(false)
                    // Clearing the listener stops a listener set by an earlier bind of this view
                    // from staying active when the URL is empty.
                    itemView.setOnClickListener(null)
                } else {
                    itemView.setRightIconVisible(true)
                    itemView.setOnClickListener {
                        onApplyClick(advanceFunc, jumpUrl, it)
                    }
                }
            } else {
                // In this branch the icon and listener are left as they were, because the hidden
                // row cannot be seen or clicked.
                ViewUtil.setVisible(itemView, false)
            }

        }

    }
}
