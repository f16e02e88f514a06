/*
 * Builds a tree of SVG tag objects from XML. The parser is moved to the first start tag, which
 * becomes the root through tagMap. rInflaterChildren then walks the rest depth first, giving each
 * known element its params before its children and adding it to its parent group. The stream
 * overload fails with IllegalStateException if setInput throws; the parser overload returns null
 * on any exception or an unknown root.
 */
package com.tencent.wework.svg.inflater;

import android.util.Xml;
import android.view.InflateException;

import com.tencent.wework.svg.SvgCircleTag;
import com.tencent.wework.svg.SvgGroupTag;
import com.tencent.wework.svg.SvgPathTag;
import com.tencent.wework.svg.SvgRootTag;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AppLogger;

public class XmlInflater {
    private final HashMap<String, Class<? extends XmlBaseTag>> tagMap = new HashMap<>();

    public XmlInflater() {
        super();
        // 初始化标签对应的类
        tagMap.put("svg", SvgRootTag.class);
        tagMap.put("g", SvgGroupTag.class);
        tagMap.put("path", SvgPathTag.class);
        tagMap.put("circle", SvgCircleTag.class);
    }

    /**
     * Advances the parser to the first start tag.
     *
     * @throws InflateException If there is no start tag.
     */
    private void advanceToRootNode(XmlPullParser parser)
            throws InflateException, IOException, XmlPullParserException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }

        if (type != XmlPullParser.START_TAG) {
            throw new InflateException(
                    parser.getPositionDescription() + ": No start tag found!");
        }
    }

    private XmlBaseTag createTagByName(String name) {
        Class<? extends XmlBaseTag> clazz = tagMap.get(name);
        if (clazz != null) {
            try {
                // newInstance needs a public no-argument constructor, which the four mapped
                // classes have; any reflection failure yields null and the tag is skipped.
                return (XmlBaseTag)clazz.newInstance();
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    public XmlBaseTag inflater(InputStream inputStream) {
        // 解析xml文档
        XmlPullParser pullParser = Xml.newPullParser();
        try {
            pullParser.setInput(inputStream, "utf-8");
        } catch (XmlPullParserException e) {
            AppLogger.error("SvgLoadError","svg format xml error");
            throw new IllegalStateException("inputStream error");
        }
        return inflater(pullParser);
    }

    public void rInflaterChildren(XmlPullParser xmlParser, XmlBaseTag node, XmlAttrSet attrSet)
            throws IOException, XmlPullParserException {
        // Depth of node's own start tag; the loop ends at the END_TAG back at this depth, node's
        // closing tag, or at END_DOCUMENT.
        final int depth = xmlParser.getDepth();

        int type;
        while (((type = xmlParser.next()) != XmlPullParser.END_TAG
                || xmlParser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {

            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            // An unknown element such as defs is neither created nor recursed into, but the loop
            // still reaches its nested start tags at greater depth, so a known tag inside it is
            // added straight to node.
            XmlBaseTag current = createTagByName(xmlParser.getName());
            if (current != null) {
                // Params are generated while the parser still sits on this start tag, before the
                // recursion advances it; one attrSet on this parser serves every level.
                current.generateSvgParams(attrSet);
                // node is cast to SvgGroupTag to take the child, so a known tag nested in a path
                // or circle throws ClassCastException and the parser overload of inflater returns
                // null.
                rInflaterChildren(xmlParser, current, attrSet);
                ((SvgGroupTag)node).addSvgTag(current);
            }
        }
    }

    public XmlBaseTag inflater(XmlPullParser xmlParser) {
        // 获取解析Attr的操作类
        SimpleXmlAttrSet xmlAttrSet = new SimpleXmlAttrSet(xmlParser);
        try {
            // 进入第一个标签
            advanceToRootNode(xmlParser);
            // 创建根节点
            XmlBaseTag rootNode = createTagByName(xmlParser.getName());
            if (rootNode != null) {
                rootNode.generateSvgParams(xmlAttrSet);
                // 递归解析子标签
                rInflaterChildren(xmlParser, rootNode, xmlAttrSet);
            }

            return rootNode;
        } catch (Exception e) {
            return null;
        }
    }
}
