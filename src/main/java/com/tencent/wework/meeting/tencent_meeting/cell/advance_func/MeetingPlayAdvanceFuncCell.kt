/*
 * Builds a row for play info by inflating a layout and setting its background, then on bind shows
 * the admin advanced text, or empty text if it is missing. The applicant photo strip is shown only
 * when showApplyUseInfo is true and the users list has at least one entry.
 */
package com.tencent.wework.meeting.tencent_meeting.cell.advance_func

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ArrayPhotoView
import unnamed.CellViewHolder
import unnamed.Colors
import unnamed.Ids
import unnamed.Layouts
import unnamed.StringUtils2
import unnamed.ViewUtil

class MeetingPlayAdvanceFuncCell(data: MeetingPlayAdvanceFuncCellData) :
    BaseDataCell<MeetingPlayAdvanceFuncCellData>(data) {

    override fun createContentView(parent: ViewGroup): View {
        val ret = inflateView(Layouts.meetingPlayAdvanceFuncCell, parent)

        ret.run {
            this.setBackgroundColor(WwUtil.getColor(Colors.cellBackground))
        }

        return ret
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        (viewHolder.getView(Ids.adminAdvancedText) as TextView).run {
            text = StringUtils2.nullToEmpty(
                data.data.meetingInfo().advancedFunction?.adminAdvancedLanuage
            )
        }

        (viewHolder.getView(Ids.applyUserPhotos) as ArrayPhotoView).run {
            this.maxCount = 20

            // The count includes users without an image, so two users where only one has an image
            // still show the strip with one photo.
            val applyCnt = (data.data.applicationRsp()?.applyUseInfo?.users?.size ?: 0)
            // Either condition alone hides the strip, so a true flag with no users still hides it.
            if (!data.showApplyUseInfo || applyCnt < 1) {
                ViewUtil.setVisible(this, false)
            } else {
                ViewUtil.setVisible(this, true)

                this.setHeaders(
                    data.data.applicationRsp()?.applyUseInfo?.users?.mapNotNull {
                        it.image
                    }?.toTypedArray()
                )
            }
        }
    }
}
