/*
 * Walks the XML once with a pull parser, keeping a stack of open paths and a parallel stack of
 * per-parent sibling counters. Attributes are stored when their tag opens, and the text when the
 * tag closes.
 */
package com.tencent.mm.sdk.platformtools;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Flattens XML into a map of dotted paths: "&lt;msg&gt;&lt;a t="1"&gt;x&lt;/a&gt;&lt;/msg&gt;" gives ".msg.a" = "x" and
 * ".msg.a.$t" = "1". A repeated sibling gets its index appended (".msg.a1", ".msg.a2").
 */
public class XmlParser {
    private static final String TAG = "MicroMsg.SDK.XmlParser";

    /**
     * Returns null when the XML is malformed or its root is not tag (an empty tag takes any root).
     * The encoding argument is unused: the text is already decoded.
     */
    public static Map<String, String> parseXml(String xml, String tag, String encoding) {
        if (Util.isNullOrNil(xml)) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            ArrayList<String> paths = new ArrayList<>();
            // Holds one map per open element plus one for the document level, so counts always has
            // one more entry than paths.
            ArrayList<Map<String, Integer>> counts = new ArrayList<>();
            counts.add(new HashMap<>());
            StringBuilder text = new StringBuilder();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Paths is empty only at the root element, so only the root's name is
                    // compared.
                    if (paths.isEmpty() && !Util.isNullOrNil(tag) && !tag.equals(name)) {
                        return null;
                    }
                    Map<String, Integer> siblings = counts.get(counts.size() - 1);
                    Integer seen = siblings.get(name);
                    siblings.put(name, seen == null ? 1 : seen + 1);
                    // Under ".msg" the first "a" gives ".msg.a", the second ".msg.a1" and the
                    // third ".msg.a2", because seen is the count before this one.
                    String path = (paths.isEmpty() ? "" : paths.get(paths.size() - 1)) + "." + name + (seen == null ? "" : seen);
                    paths.add(path);
                    counts.add(new HashMap<>());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        values.put(path + ".$" + parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    // Text before a child starts is dropped, so a parent keeps only the text that
                    // follows its last child.
                    text.setLength(0);
                } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    String path = paths.remove(paths.size() - 1);
                    counts.remove(counts.size() - 1);
                    // When two elements map to one path, the one that closes first keeps its text.
                    // For example, a second a and an a1 sibling both give ".msg.a1".
                    if (!values.containsKey(path)) {
                        values.put(path, text.toString());
                    }
                    text.setLength(0);
                }
            }
            // Elements still open at END_DOCUMENT make the result null rather than partial.
            if (!paths.isEmpty()) {
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "parseXml fail: %s", e.getMessage());
            return null;
        }
        return values;
    }
}
