/*
 * Builds the name card view under Robolectric, fills its texts and checks what each setter
 * produced. It then lays out the card's first child at twice the screen height, so
 * fitScaleWithOffset must shrink it and store the same factor as normalScale and as the child's
 * scaleY.
 */
package com.tencent.wework.friends

import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.friends.views.AddMeWeworkElectronicNameCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NameCardViewTest {
    @Test
    fun cardShowsItsTextsAndShrinksATallCardBelowTheOffset() {
        // WwUtil.context is assigned before the card is built and before getScreenHeight is read.
        WwUtil.context = RuntimeEnvironment.getApplication()
        val card = AddMeWeworkElectronicNameCardView(RuntimeEnvironment.getApplication(), null)
        card.setUserName("Li Lei", false)
        card.setCorpName("Corp")
        card.setPositionText("", 2)
        assertEquals("Li Lei", card.nameText.text.toString())
        assertEquals(View.GONE, card.positionText.visibility)
        assertEquals(10, card.customStyleId)

        val content = card.getChildAt(0)
        // Twice the screen height makes the content taller than the screen, the case in which the
        // fitted scale drops below 1.
        content.layout(0, 0, 100, WwUtil.getScreenHeight() * 2)
        val scale = card.fitScaleWithOffset()
        assertTrue(scale < 1f)
        assertEquals(scale, card.normalScale, 0f)
        assertEquals(scale, content.scaleY, 0f)
    }
}
