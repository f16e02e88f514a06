/*
 * Holds the play info together with the flag that decides whether MeetingPlayAdvanceFuncCell shows
 * applicant photos, and uses the hashCode as a string for the id.
 */
package com.tencent.wework.meeting.tencent_meeting.cell.advance_func

import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.MeetingPlayMessages

class MeetingPlayAdvanceFuncCellData(
    val data: MeetingPlayMessages.PlayInfo,
    val showApplyUseInfo: Boolean,
) : BaseCellData(data.hashCode().toString())
