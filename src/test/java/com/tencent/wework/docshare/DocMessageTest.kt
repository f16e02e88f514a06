/*
 * Checks how a doc message picks its title and summary. The first content line becomes the title
 * and the remaining lines the summary. A title with no content gets a placeholder summary, and
 * thumbnails alone give an image placeholder title with an empty summary. WwUtil.context is set
 * first so those placeholder strings can be resolved.
 */
package com.tencent.wework.docshare

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.docshare.api.DocMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DocMessageTest {
    @Test
    fun firstLineIsTheTitleAndBlanksGetTheirPlaceholderTexts() {
        WwUtil.context = RuntimeEnvironment.getApplication()
        val plan = DocMessage().apply { content = "Plan\nstep 1\nstep 2" }
        assertArrayEquals(arrayOf("Plan", "step 1\nstep 2"), plan.compatibleTitleAndSummary)
        assertArrayEquals(arrayOf("Note", "Picture"), DocMessage().apply { title = "Note" }.compatibleTitleAndSummary)
        val pictures = DocMessage().apply { thumbUrlList = listOf("http://a/1.png") }
        assertArrayEquals(arrayOf("[Image]", ""), pictures.compatibleTitleAndSummary)
    }
}
