/*
 * Converts ConfigData and its XmlNode tree to and from protobuf Config messages. serialize and
 * deserialize copy the five header fields. They pass the root to recursive helpers, which visit
 * children depth-first and rebuild each attribute together with its typed value. The recursion
 * depth equals the depth of the tree.
 */
package com.tencent.wxfun.data

import com.tencent.wxfun.data.protobuf.Config
import com.tencent.wxfun.parser.data.ConfigData
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlNode

object ConfigDataProtoBufConverter {

    /**
     * Children are converted recursively in their original order. Attribute and child lists become
     * mutable lists, and a null text becomes an empty string.
     */
    private fun deserializeXmlNode(xmlNode: Config.XmlNode): XmlNode {
        return XmlNode(
            name = xmlNode.name,
            attrs = xmlNode.attrsList.map {
                XmlAttr(
                    prefix = it.prefix,
                    name = it.name,
                    value = it.value,
                    typedValue = TypedValue(it.typedValue.type, it.typedValue.value)
                )
            }.toMutableList(),
            children = xmlNode.childrenList.map { deserializeXmlNode(it) }.toMutableList(),
            text = xmlNode.text ?: ""
        )
    }

    /**
     * Mirrors deserializeXmlNode and keeps the order of attributes and children.
     */
    private fun serializeXmlNode(node: XmlNode): Config.XmlNode {
        val builder = Config.XmlNode.newBuilder()
        builder.name = node.name
        for (attr in node.attrs) {
            builder.addAttrs(
                Config.XmlAttr.newBuilder()
                    .setPrefix(attr.prefix)
                    .setName(attr.name)
                    .setValue(attr.value)
                    .setTypedValue(
                        Config.TypedValue.newBuilder()
                            .setType(attr.typedValue.type)
                            .setValue(attr.typedValue.value)
                            .build()
                    ).build()
            )
        }
        for (child in node.children) {
            builder.addChildren(serializeXmlNode(child))
        }
        builder.text = node.text
        return builder.build()
    }

    fun deserialize(data: ByteArray): ConfigData {
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, and the exception is
        // not caught here.
        val configDataPb = Config.ConfigData.parseFrom(data)
        return ConfigData(
            appCode = configDataPb.appCode,
            configId = configDataPb.configId,
            version = configDataPb.version,
            sign = configDataPb.sign,
            type = configDataPb.type,
            root = deserializeXmlNode(configDataPb.root)
        )
    }

    /**
     * Writes the same five header fields that deserialize reads, then the serialized root tree.
     */
    fun serialize(config: ConfigData): ByteArray {
        val builder = Config.ConfigData.newBuilder()
        builder.appCode = config.appCode
        builder.configId = config.configId
        builder.version = config.version
        builder.sign = config.sign
        builder.type = config.type
        builder.root = serializeXmlNode(config.root)
        return builder.build().toByteArray()
    }
}
