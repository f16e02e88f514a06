package com.tencent.wxfun.parser.data

/**
 * Class to represent one XML resource
 * @param root The tree's root node
 */
class XmlTree (
    var root: XmlNode?
)
