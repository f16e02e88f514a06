/*
 * Checks that nano protobuf messages for the app-brand and web-view JS bridges survive a
 * toByteArray and parseFrom round trip. It also checks that an unset field keeps its declared
 * default, including when parsing from no bytes at all.
 */
package com.tencent.mm.plugin.appbrand.jsapi.proto

import com.google.protobuf.nano.MessageNano
import com.tencent.mm.plugin.appbrand.jsapi.proto.nano.AppBrandJsProto
import com.tencent.mm.plugin.appbrand.jsapi.proto.nano.WebViewJsProto
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class JsProtoTest {

    @Test
    fun messagesRoundTripAndKeepTheirDefaults() {
        val request = AppBrandJsProto.ChooseImageJSRequest()
        // A fresh ChooseImageJSRequest starts with count 9, which the empty-input parse below
        // relies on.
        assertEquals(9, request.count)
        request.count = 3
        request.sizeType = arrayOf("compressed")
        val parsed = AppBrandJsProto.ChooseImageJSRequest.parseFrom(MessageNano.toByteArray(request))
        assertEquals(3, parsed.count)
        assertArrayEquals(arrayOf("compressed"), parsed.sizeType)
        // Zero bytes carry no fields, so parsing leaves every field at its default and count stays
        // 9.
        assertEquals(9, AppBrandJsProto.ChooseImageJSRequest.parseFrom(ByteArray(0)).count)

        val web = WebViewJsProto.PreviewImageJSRequest()
        web.current = "b.png"
        web.urls = arrayOf("a.png", "b.png")
        val webParsed = WebViewJsProto.PreviewImageJSRequest.parseFrom(MessageNano.toByteArray(web))
        assertEquals("b.png", webParsed.current)
        assertArrayEquals(arrayOf("a.png", "b.png"), webParsed.urls)
    }
}
