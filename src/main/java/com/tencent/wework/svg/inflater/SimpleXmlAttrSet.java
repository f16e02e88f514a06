package com.tencent.wework.svg.inflater;

import org.xmlpull.v1.XmlPullParser;

/** Reads the attributes of the tag the parser is on, by name, without namespace. */
public class SimpleXmlAttrSet extends XmlAttrSet {
    public SimpleXmlAttrSet(XmlPullParser xmlPullParser) {
        super(xmlPullParser);
    }

    @Override
    public String getAttr(String attr) {
        return xmlPullParser.getAttributeValue(null, attr);
    }
}
