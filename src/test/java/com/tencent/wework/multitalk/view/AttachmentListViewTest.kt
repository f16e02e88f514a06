/*
 * Checks how AttachmentListView shows bound attachments: how many rows are visible, when its add
 * button shows, which attachment a row click reports, and what binding null does with editing on
 * and off.
 */
package com.tencent.wework.multitalk.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.multitalk.setUpApp
import com.tencent.wework.multitalk.view.attachment.AttachmentListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ResourceIds2

@RunWith(RobolectricTestRunner::class)
class AttachmentListViewTest {
    private fun attach(name: String) = WwOpenapi.RichTextMsgAttach().apply { this.name = name }

    @Test
    fun atMostSixAttachmentsShowAndTheAddButtonGoesAtFive() {
        setUpApp()
        val view = AttachmentListView(RuntimeEnvironment.getApplication())
        val rows = view.findViewById<LinearLayout>(ResourceIds2.attachmentContainer)
        val add = view.findViewById<TextView>(ResourceIds2.addAttachmentButton)
        view.bindAttachments(arrayListOf(attach("a"), attach("b")))
        assertEquals(View.VISIBLE, add.visibility)
        // Binding seven leaves exactly six rows visible and hides the add button, while binding
        // two above keeps it visible.
        view.bindAttachments(ArrayList((1..7).map { attach("f$it") }))
        assertEquals(6, (0 until rows.childCount).count { rows.getChildAt(it).visibility == View.VISIBLE })
        assertEquals(View.GONE, add.visibility)

        var clicked: WwOpenapi.RichTextMsgAttach? = null
        view.onAttachItemClickCallback = { clicked = it }
        // The click on the third row must hand the callback the same object held at index 2 of
        // dataList.
        rows.getChildAt(2).performClick()
        assertSame(view.dataList!![2], clicked)
        // With editing off, binding null keeps the add button hidden; the next test shows that the
        // same null bind without this call brings it back.
        view.applyEditable(false)
        view.bindAttachments(null)
        assertEquals(View.GONE, add.visibility)
    }

    @Test
    fun theAddButtonComesBackWhenTheListIsEmptiedFromSix() {
        setUpApp()
        val view = AttachmentListView(RuntimeEnvironment.getApplication())
        view.bindAttachments(ArrayList((1..6).map { attach("f$it") }))
        view.bindAttachments(null)
        assertEquals(View.VISIBLE, view.findViewById<TextView>(ResourceIds2.addAttachmentButton).visibility)
    }
}
