/*
 * Checks that tapping a LinkURLSpan passes its URL, unchanged, to the OnSpanClickListener it was
 * built with.
 */
package com.tencent.qqmail.view.span

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.OnSpanClickListener

@RunWith(RobolectricTestRunner::class)
class LinkURLSpanTest {
    @Test
    fun aTapHandsTheSpansUrlToItsListener() {
        val tapped = mutableListOf<String?>()
        // The span is built as an anonymous subclass. Its listener records every URL it receives
        // and returns true.
        val span = object : LinkURLSpan("https://mail.example/a", null, object : OnSpanClickListener {
            override fun onSpanClick(url: String?): Boolean {
                tapped += url
                return true
            }
        }) {}
        // A plain View is enough as the click target. Exactly one call carrying the span's URL is
        // expected.
        span.onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf<String?>("https://mail.example/a"), tapped)
    }
}
