/*
 * Tests AbsXmlBuilder through a small AppMsg subclass that maps its fields to dotted keys.
 * setValue is called once with INIT_DEFAULT to record the defaults and again with INIT_TOXML to
 * record the current values. toXml then writes only the values that differ from those defaults. A
 * "$" segment in a key becomes an attribute on the parent element. The parser check shows repeated
 * tags getting numbered keys and a wrong or unclosed root giving null.
 */
package com.tencent.mm.sdk

import com.tencent.mm.sdk.platformtools.XmlParser
import com.tencent.mm.sdk.platformtools.xmlbuild.AbsXmlBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XmlBuilderTest {

    private class AppMsg : AbsXmlBuilder() {
        var title: String? = null
        var type = 0

        /**
         * One mapping serves every phase; the TYPE argument decides whether the values are
         * recorded as defaults or as output.
         */
        override fun setValue(type: TYPE) {
            setMap(type, ".msg.appmsg.title", title)
            setMap(type, ".msg.appmsg.\$type", this.type)
        }
    }

    @Test
    fun dottedKeysBecomeTagsAndAttributesAndParseBack() {
        val msg = AppMsg()
        // Defaults are taken before the fields are set, so title null and type 0 count as
        // defaults.
        msg.setValue(AbsXmlBuilder.TYPE.INIT_DEFAULT)
        msg.title = "a<b"
        msg.type = 5
        msg.setValue(AbsXmlBuilder.TYPE.INIT_TOXML)
        val xml = msg.toXml()
        // The "<" in the title is escaped as &lt;, and type becomes an attribute of appmsg.
        assertEquals("<msg><appmsg type=\"5\"><title>a&lt;b</title></appmsg></msg>", xml)

        val parsed = AppMsg()
        assertFalse(parsed.isParsed())
        parsed.fromXml(xml)
        assertTrue(parsed.isParsed())
        assertEquals("a<b", parsed.getValues()!![".msg.appmsg.title"])
        // Parsed values come back as strings, so type reads "5".
        assertEquals("5", parsed.getValues()!![".msg.appmsg.\$type"])
    }

    @Test
    fun valuesEqualToTheirDefaultsAreLeftOut() {
        val msg = AppMsg()
        // type is set to 3 before the defaults are recorded, so 3 is the default and the attribute
        // is left out.
        msg.type = 3
        msg.setValue(AbsXmlBuilder.TYPE.INIT_DEFAULT)
        msg.title = "t"
        msg.setValue(AbsXmlBuilder.TYPE.INIT_TOXML)
        assertEquals("<msg><appmsg><title>t</title></appmsg></msg>", msg.toXml())
    }

    @Test
    fun parserNumbersRepeatedTagsAndRejectsAnotherRoot() {
        val map = XmlParser.parseXml("<msg><item>a</item><item>b</item></msg>", "msg", null)!!
        assertEquals("a", map[".msg.item"])
        // The second item with the same path gets the suffix 1.
        assertEquals("b", map[".msg.item1"])
        assertNull(XmlParser.parseXml("<other/>", "msg", null))
        // An unclosed root cannot be parsed and gives null.
        assertNull(XmlParser.parseXml("<msg>", "msg", null))
    }
}
