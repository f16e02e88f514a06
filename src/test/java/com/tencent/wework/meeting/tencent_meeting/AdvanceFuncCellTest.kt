/*
 * Binds MeetingAdvanceFuncCell to hand-built GetAdvancedFuncApplicationRsp messages and checks the
 * resulting AdvanceFuncItemView. The row is hidden with no applicants, shown once totalApplyCount
 * is set, and clickable only when the response carries a jumpUrl.
 */
package com.tencent.wework.meeting.tencent_meeting

import android.view.View
import android.widget.FrameLayout
import com.tencent.wework.common.views.AdvanceFuncItemView
import com.tencent.wework.foundation.model.pb.AdvanceFuncApi
import com.tencent.wework.meeting.tencent_meeting.cell.advance_func.MeetingAdvanceFuncCell
import com.tencent.wework.meeting.tencent_meeting.cell.advance_func.MeetingAdvanceFuncCellData
import com.tencent.wework.multitalk.setUpApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdvanceFuncCellTest {
    /**
     * Builds a fresh cell and holder on each call, so a response changed after an earlier bind is
     * seen only by binding it again. The FrameLayout only serves as the parent for creating the
     * view holder.
     */
    private fun bind(rsp: AdvanceFuncApi.GetAdvancedFuncApplicationRsp): AdvanceFuncItemView {
        val cell = MeetingAdvanceFuncCell(MeetingAdvanceFuncCellData(rsp, 16f))
        val holder = cell.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        cell.onBindViewHolder(holder)
        return holder.itemView as AdvanceFuncItemView
    }

    @Test
    fun theApplicationsRowShowsOnlyWithApplicantsAndClicksOnlyWithAPage() {
        setUpApp()
        assertEquals(View.GONE, bind(AdvanceFuncApi.GetAdvancedFuncApplicationRsp()).visibility)
        val applied = AdvanceFuncApi.GetAdvancedFuncApplicationRsp().apply {
            applyUseInfo = AdvanceFuncApi.ApplyUseInfo().apply { totalApplyCount = 3 }
        }
        val row = bind(applied)
        assertEquals(View.VISIBLE, row.visibility)
        // Applicants alone make the row visible but give it no click action.
        assertFalse(row.hasOnClickListeners())
        // The URL is never opened. The test only checks that setting the field adds a click
        // listener.
        applied.jumpUrl = "https://example.invalid/apply"
        assertTrue(bind(applied).hasOnClickListeners())
    }
}
