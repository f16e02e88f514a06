/*
 * Converts JSON card descriptions into binary layout trees through FunJson.parser and checks what
 * comes out. The layout list holds the root layout under the given id plus any selector layouts
 * the parse adds, and the image list holds the drawables that attributes refer to. Every test
 * shares one string pool through the JsonContext below, so strings written during the parse are
 * read back through that same pool by the text helper. Selector and image attributes carry the
 * numeric id of the entry that was added, and the tests use that id to find the entry in the
 * result.
 */
package com.tencent.wxfun.json

import com.tencent.wxfun.data.common.BinaryFileNodeTreeType
import com.tencent.wxfun.data.common.TypedValueCreator
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.resource.PrivateStringPool
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FunJsonTest {
    /**
     * Shared by the context's writes and the text helper's reads, so a string put during the parse
     * can only be resolved through this same instance.
     */
    private val pool = PrivateStringPool()

    /** As the JSON tree provider gives it: typed values through TypedValueCreator, one string pool. */
    private val context = object : JsonContext {
        // Ignores the requested type and lets TypedValueCreator infer one from the string, keeping
        // only the created value's type id and its data.
        override fun getTypedValue(nameId: Int, value: String, type: JsonContext.JsonTypedef): TypedValue {
            val t = TypedValueCreator.make(nameId, value, pool)
            return TypedValue(t.first.typeID, t.second)
        }

        override fun putString(string: String): Int = pool.put(string)
    }

    /**
     * Reads the attribute stored at index id of the node's attribute vector and resolves it as a
     * string through the shared pool; it gives null when that slot is empty.
     */
    private fun XmlNode.text(id: Int) = attributes.vector[id]?.typedValue?.resString(pool)

    @Test
    fun convertsACardToLayoutsSelectorsAndImages() {
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            {"type":"plain_text","text":"Hello","style":"h1"},
            {"type":"button","text":"OK","button_style":{"color":"blue"}},
            {"type":"button","text":"Go","button_style":{"type":"icon","color":"warning"}},
            {"type":"no_such_component"}]}]}"""
        // The last argument becomes both the root layout's configId and rootLayoutId.
        val result = FunJson.parser(context, json, "card-1")

        assertEquals("card-1", result.rootLayoutId)
        // single fails if the id is missing or repeated, so this also checks that exactly one
        // layout carries the card id.
        val root = result.layout.single { it.configId == "card-1" }
        assertEquals(BinaryFileNodeTreeType.LAYOUT.typeID, root.type)
        assertEquals("FlowLayout", root.root.name)
        assertEquals("12dp", root.root.text(171))
        // Known values are stored by their id in the static string table.
        assertEquals(20924, root.root.attributes.vector[201]!!.typedValue.value)
        assertEquals("match_parent", root.root.text(201))
        // The unknown component is dropped.
        val (title, button, iconButton) = root.root.children.single().children.also { assertEquals(3, it.size) }
        // The h1 style comes out as the 18sp value in the second attribute read here.
        assertEquals("Hello" to "18sp", title.text(292) to title.text(106))

        // A selector attribute holds the id of the selector layout that the parse added.
        val selectorId = button.attributes.vector[555]!!.typedValue.value
        // Selector layouts are keyed by the decimal string of that attribute value, so the lookup
        // converts it with toString.
        val selector = result.layout.single { it.configId == selectorId.toString() }
        assertEquals(BinaryFileNodeTreeType.SELECTOR.typeID, selector.type)
        // The selector holds three style entries, although button_style gave only a color.
        assertEquals(listOf("style", "style", "style"), selector.root.children.map { it.name })

        // An image attribute holds the id of the image that the parse added, with the drawable's PNG.
        val image = iconButton.children.single().children.first { it.name == "ImageView" }
        val imageId = image.attributes.vector[238]!!.typedValue.value.toString()
        val bytes = result.image.single { it.entry.resourceId == imageId }.data
        // Only the first four bytes are compared: 0x89 followed by P, N and G is the standard PNG
        // signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
    }

    @Test
    fun aSelectorOrDrawableUsedTwiceIsAddedOnce() {
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            {"type":"button","text":"A","button_style":{"type":"icon"}},
            {"type":"button","text":"B","button_style":{"type":"icon"}}]}]}"""
        val result = FunJson.parser(context, json, "card-2")
        // The root layout plus one shared selector: both icon buttons resolve to the same selector
        // and the same drawable, so neither is added twice.
        assertEquals(2, result.layout.size)
        assertEquals(1, result.image.size)
    }

    @Test
    fun aChildThatIsNotAnObjectIsSkipped() {
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            "Hello", {"type":"plain_text","text":"World"}]}]}"""
        // The string child is skipped rather than failing the parse, leaving only the plain_text
        // node under the column.
        val root = FunJson.parser(context, json, "card-4").layout.single().root
        assertEquals(listOf("World"), root.children.single().children.map { it.text(292) })
    }

    @Test
    fun anUnknownSurfaceGivesAnEmptyRoot() {
        val result = FunJson.parser(context, """{"msgtype":"unknown"}""", "card-3")
        // Identity check: an unknown msgtype still yields one layout entry, and its root is the
        // shared EMPTY node itself.
        assertTrue(result.layout.single().root === XmlNode.EMPTY)
    }
}
