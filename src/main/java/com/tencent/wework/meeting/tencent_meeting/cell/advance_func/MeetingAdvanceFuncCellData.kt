/*
 * Pairs the application response with the row's end padding, and uses the response's hashCode as a
 * string for the cell id.
 */
package com.tencent.wework.meeting.tencent_meeting.cell.advance_func

import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.foundation.model.pb.AdvanceFuncApi

class MeetingAdvanceFuncCellData(
    val data: AdvanceFuncApi.GetAdvancedFuncApplicationRsp,
    val paddingEnd: Float,
) : BaseCellData(data.hashCode().toString())
