/*
 * Checks how request models turn into JSON with fastjson: a nested model becomes a nested object,
 * and a request keeps keys for unset scalars. It also checks the OkHttp request body built from a
 * model, which writes the UTF-8 JSON in chunks and reports running totals to a ProcessListener.
 */
package com.tencent.moai.template.model

import com.alibaba.fastjson.JSON
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.TranslationReq
import com.tencent.qqmail.xmail.datasource.net.model.list.MaillistRsp
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseReqTest {
    @Test
    fun requestJsonNestsModelsAndKeepsUnsetScalarKeys() {
        val json = JSON.parseObject(TranslationReq().apply {
            base = XMAppReqBase().apply { ver = 5; system = "android" }
            subject = "s"
        }.toString())

        assertEquals(5, json.getJSONObject("base").getIntValue("ver"))
        assertEquals("s", json.getString("subject"))
        // An unset scalar field of a request still appears as a key, while the response model
        // leaves its unset mailids out.
        assertTrue(TranslationReq().genJsonObject().containsKey("mailcontent"))
        assertFalse(MaillistRsp().genJsonObject().containsKey("mailids"))
    }

    @Test
    fun progressBodyWritesTheUtf8BytesInChunksAndReportsRunningTotals() {
        // "邮" is 3 bytes in UTF-8, so 30_000 of them make 90_000 bytes plus the JSON around them.
        // That gives progress at 32_768, then 65_536, then the full size.
        val req = TranslationReq().apply { mailcontent = "邮".repeat(30_000) }
        val progress = mutableListOf<Long>()
        val body = req.toRequestBody(object : ProcessListener {
            override fun onProcess(hasWritten: Long, totalBytes: Int) {
                progress.add(hasWritten)
            }
        })
        val expected = req.toString().toByteArray()
        val sink = Buffer()
        body.writeTo(sink)

        // The content length equals the UTF-8 size of toString(), not its character count.
        assertEquals(expected.size.toLong(), body.contentLength())
        assertArrayEquals(expected, sink.readByteArray())
        assertEquals(listOf(32_768L, 65_536L, expected.size.toLong()), progress)
        assertEquals("text/json", body.contentType().toString())
    }
}
