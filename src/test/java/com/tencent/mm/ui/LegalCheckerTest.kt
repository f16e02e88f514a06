/*
 * Tests the password check and the text boundary check on real EditText fields. InputPassWordCheck
 * compares two fields and reports through exactly one DoAfterCheck callback: null before
 * not-equal, then the length and Chinese rules. InputTextBoundaryCheck measures one field, with
 * Chinese counting as two by default, reports less, ok or more, and puts a length filter on that
 * field. limitString cuts a string to a width under the same counting.
 */
package com.tencent.mm.ui

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.tencent.mm.ui.tools.InputTextLengthFilter
import com.tencent.mm.ui.tools.legalchecker.InputPassWordCheck
import com.tencent.mm.ui.tools.legalchecker.InputTextBoundaryCheck
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalCheckerTest {
    private fun edit(text: String) = EditText(RuntimeEnvironment.getApplication()).apply { setText(text) }

    /**
     * Each callback overwrites result, so the returned string shows the case that was reported
     * last.
     */
    private class Recorder : InputPassWordCheck.DoAfterCheck {
        var result = ""
        override fun doWhenOK(input: String) { result = "ok:$input" }
        override fun doWhenLess() { result = "less" }
        override fun doWhenMore() { result = "more" }
        override fun doWhenNotEqual() { result = "notEqual" }
        override fun doWhenNull() { result = "null" }
        override fun doWhenIncludeChinese() { result = "chinese" }
    }

    private fun password(first: String, second: String, setup: (InputPassWordCheck) -> Unit = {}): String {
        val recorder = Recorder()
        InputPassWordCheck.check(edit(first), edit(second)).also(setup).doAfterCheck(recorder)
        return recorder.result
    }

    @Test
    fun passwordCheckReportsTheFirstRuleThatFails() {
        // The first field is trimmed, " secret " to "secret", before it is compared and passed to
        // doWhenOK.
        assertEquals("ok:secret", password(" secret ", "secret"))
        // An empty first field is reported as null before the two fields are compared.
        assertEquals("null", password("", "secret"))
        assertEquals("notEqual", password("ab", "abc"))
        // Under the default limits, three characters are too short and seventeen are too long.
        assertEquals("less", password("abc", "abc"))
        assertEquals("more", password("a".repeat(17), "a".repeat(17)))
        assertEquals("chinese", password("密码密码", "密码密码"))
        // Chinese characters are rejected unless allowChinese(true) is set.
        assertEquals("ok:密码密码", password("密码密码", "密码密码") { it.allowChinese(true) })
    }

    @Test
    fun passwordFieldGetsALengthFilterOnlyWithoutTwoInputs() {
        val field = edit("")
        // With shouldAllow2Input(false), the first field gets a filter at the maximum of 4, so
        // later text is cut to "abcd".
        InputPassWordCheck.check(field, edit("")).limit(1, 4).shouldAllow2Input(false).doAfterCheck(Recorder())
        field.setText("abcdef")
        assertEquals("abcd", field.text.toString())
    }

    @Test
    fun boundaryCheckCountsChineseAsTwoAndFiltersTheField() {
        val results = ArrayList<String>()
        val callback = object : InputTextBoundaryCheck.DoAfterCheck {
            override fun doWhenOK(input: String) { results += "ok" }
            override fun doWhenLess(input: String) { results += "less" }
            override fun doWhenMore(input: String) { results += "more" }
        }
        val field = edit("中文")
        // "中文" counts as 4 by default, so a limit of 3 reports more, a limit of 4 reports ok, the
        // empty field reports less, and MODE_CHINESE_AS_1 counts 2, which fits within 3.
        InputTextBoundaryCheck.check(field).limit(1, 3).doAfterCheck(callback)
        InputTextBoundaryCheck.check(edit("中文")).limit(1, 4).doAfterCheck(callback)
        InputTextBoundaryCheck.check(edit("")).limit(1, 4).doAfterCheck(callback)
        InputTextBoundaryCheck.check(edit("中文")).countMode(InputTextLengthFilter.Mode.MODE_CHINESE_AS_1).limit(1, 3).doAfterCheck(callback)
        assertEquals(listOf("more", "ok", "less", "ok"), results)

        // The field from the first check was given a filter at its maximum of 3.
        field.setText("abcdef")
        assertEquals("abc", field.text.toString())
        // Each Chinese character counts 2, so "你好" takes 4 and adding a third would reach 6, which
        // is over 5.
        assertEquals("你好", InputTextBoundaryCheck.limitString("你好世界", 5))
        assertEquals("abc", InputTextBoundaryCheck.limitString("abc", 5))
    }
}
