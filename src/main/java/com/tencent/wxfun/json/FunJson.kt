package com.tencent.wxfun.json

import com.tencent.wxfun.data.common.BinaryFileNodeTreeType
import com.tencent.wxfun.data.common.EntryType
import com.tencent.wxfun.data.common.ResourceEntry
import com.tencent.wxfun.json.style.SelectorBuilder
import com.tencent.wxfun.json.style.StyleContext
import com.tencent.wxfun.json.surface.SurfaceParserEngine
import com.tencent.wxfun.parser.data.ConfigData
import com.tencent.wxfun.parser.data.XmlNode

/**
 * Converts a JSON card into XML-DSL layouts: the card's root layout, the selectors it names and
 * the images of the drawables it names.
 */
object FunJson {

    class Image(val entry: ResourceEntry, val data: ByteArray)

    class Result(val layout: List<ConfigData>, val image: List<Image>, val rootLayoutId: String)

    /**
     * The root layout is stored under [dslKey]. Selectors and images are keyed by the string id
     * that [JsonContext.putString] gives their name, which is the value their attributes hold.
     */
    fun parser(context: JsonContext, json: String, dslKey: String): Result {
        val parse = ParseContext(context)
        val root = SurfaceParserEngine.buildNode(parse, JSONObject(json))?.build() ?: XmlNode.EMPTY
        parse.layouts.add(ConfigData(configId = dslKey, type = BinaryFileNodeTreeType.LAYOUT.typeID, root = root))
        return Result(parse.layouts, parse.images, dslKey)
    }

    /** The bytes of a drawable named "@drawable/name", shipped as the resource drawable/name.png. */
    private fun drawable(name: String): ByteArray =
        FunJson::class.java.getResourceAsStream("drawable/${name.substringAfter('/')}.png")?.use { it.readBytes() }
            ?: ByteArray(0)

    private class ParseContext(base: JsonContext) : JsonContext by base {
        override val style = StyleContext()
        val layouts = ArrayList<ConfigData>()
        val images = ArrayList<Image>()

        override fun putDrawable(name: String): String {
            val id = putString(name).toString()
            if (images.none { it.entry.resourceId == id }) {
                images.add(Image(ResourceEntry(EntryType.IMAGE_FILE.typeId, id), drawable(name)))
            }
            return name
        }

        override fun putSelect(selectorName: String, style: String): String {
            val name = if (style.isEmpty()) selectorName else "${selectorName}_$style"
            val id = putString(name).toString()
            if (layouts.none { it.configId == id }) {
                val root = SelectorBuilder.getSelect(this, selectorName, style)
                layouts.add(ConfigData(configId = id, type = BinaryFileNodeTreeType.SELECTOR.typeID, root = root))
            }
            return name
        }
    }
}
