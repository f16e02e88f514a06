/*
 * Builds per-state attribute tables from a selector-style XML node. Each child of root becomes one
 * entry: its attributes set flags in a FunViewState whose values() integer is the key, and its
 * children's attributes form a name-to-TypedValue map. mergeStylesTable fills each non-default
 * state with missing default-state entries. Each map then becomes a BaseAttribute through
 * StylesGenerator or a caller-supplied creator, wrapped in a StateAttrList.
 */
package com.tencent.wxfun.parser.builder

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.data.StateAttrList
import com.tencent.wxfun.platform.view.attr.BaseAttribute

object SelectorStyleBuilder {

    private fun buildStylesTable(
        table: MutableMap<Int, MutableMap<Int, TypedValue>>,
        root: XmlNode,
        stringPool: StringContainer
    ) {
        for (xmlNode in root.children) {
            val state = convertViewState(xmlNode.attrs, stringPool)
            val styles = convertViewStyles(xmlNode.children)
            // When two children map to the same state key, the later one replaces the earlier.
            table[state] = styles
        }
    }

    private fun convertViewState(attrs: List<XmlAttr>, stringPool: StringContainer): Int {
        val viewState = FunViewState()
        attrs.forEach {
            // attribute name 4 carries no state
            if (it.name != 4) {
                // The string value is parsed with toBoolean, so only "true" in any letter case
                // sets the flag true.
                viewState.set(mapStateDescToEnum(it.name), it.typedValue.resString(stringPool).toBoolean())
            }
        }
        return viewState.values()
    }

    private fun convertViewStyles(nodeList: List<XmlNode>): HashMap<Int, TypedValue> {
        val viewStyles = HashMap<Int, TypedValue>()
        for (node in nodeList) {
            for (attr in node.attrs) {
                // A later attribute with the same name overwrites the earlier value, even when it
                // comes from a different child node.
                viewStyles[attr.name] = attr.typedValue
            }
        }
        return viewStyles
    }

    /**
     * Same pipeline as createBaseAttr and createTextAttr, but the BaseAttribute factory is passed
     * in.
     */
    private fun create(
        root: XmlNode,
        stringPool: StringContainer,
        creator: (attrs: Map<Int, TypedValue>) -> BaseAttribute
    ): StateAttrList {
        val styleTable = HashMap<Int, MutableMap<Int, TypedValue>>()
        buildStylesTable(styleTable, root, stringPool)
        mergeStylesTable(styleTable)
        val attrList = HashMap<Int, BaseAttribute>().apply {
            styleTable.forEach {
                this[it.key] = creator.invoke(it.value)
            }
        }
        return StateAttrList(attrList)
    }

    private fun mergeStylesTable(table: MutableMap<Int, MutableMap<Int, TypedValue>>) {
        // If no default state exists, an empty map is used and nothing is merged.
        val defaultStyles = table[FunViewState.defaultState().values()] ?: HashMap<Int, TypedValue>()
        table.forEach {
            if (it.key == FunViewState.defaultState().values()) return@forEach
            defaultStyles.forEach { (t, any) ->
                if (it.value.contains(t)) return@forEach
                // State-specific values win: default {10:x, 11:y} merged into a state holding
                // {11:z} gives {10:x, 11:z}.
                it.value[t] = any
            }
        }
    }

    fun createBaseAttr(root: XmlNode, stringPool: StringContainer): StateAttrList {
        val styleTable = HashMap<Int, MutableMap<Int, TypedValue>>()
        buildStylesTable(styleTable, root, stringPool)
        mergeStylesTable(styleTable)
        val attrStylesList = HashMap<Int, BaseAttribute>().also { map ->
            styleTable.forEach {
                map[it.key] = StylesGenerator.generateBaseStyles(it.value, stringPool)
            }
        }
        return StateAttrList(attrStylesList)
    }

    /**
     * The table is used as given, with no XML parsing and no default-state merge.
     */
    fun createStateAttrList(
        table: Map<Int, Map<Int, TypedValue>>,
        creator: (attrs: Map<Int, TypedValue>) -> BaseAttribute
    ): StateAttrList {
        val attrList = HashMap<Int, BaseAttribute>().apply {
            table.forEach {
                this[it.key] = creator.invoke(it.value)
            }
        }
        return StateAttrList(attrList)
    }

    fun createTextAttr(root: XmlNode, stringPool: StringContainer): StateAttrList {
        val styleTable = HashMap<Int, MutableMap<Int, TypedValue>>()
        buildStylesTable(styleTable, root, stringPool)
        mergeStylesTable(styleTable)
        val attrList = HashMap<Int, BaseAttribute>().apply {
            styleTable.forEach {
                this[it.key] = StylesGenerator.generateAttrStyles(it.value, stringPool)
            }
        }
        return StateAttrList(attrList)
    }


    /**
     * Two names share bit 2, and every unlisted name falls to bit 1, so different attributes can
     * set the same flag.
     */
    private fun mapStateDescToEnum(desc: Int): Int {
        return when (desc) {
            113 -> 4
            115 -> 8
            124 -> 16
            117, 118 -> 2
            else -> 1
        }
    }

}
