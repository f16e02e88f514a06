/*
 * Contract for types that are written to XML and read from XML or a parsed map.
 */
package com.tencent.mm.sdk.platformtools.xmlbuild

interface IXmlBuilder {
    fun toXml(): String
    fun fromXml(xml: String)
    fun parse(values: Map<String, String>)
}
