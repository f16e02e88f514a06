/*
 * Checks the lenient JSONObject and JSONArray. Lookups of missing or mistyped keys give null or
 * zero instead of throwing, while text that is not the expected top-level kind throws
 * JSONException. Written text parses back to the same text.
 */
package com.tencent.wxfun.json

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class JSONObjectTest {
    @Test
    fun gettersGiveNullOrZeroInsteadOfThrowing() {
        val o = JSONObject("""{"s":"x","n":"12","a":[1,{"k":true}],"o":{},"z":null}""")
        assertNull(o.optString("missing"))
        assertNull(o.getString("missing"))
        assertNull(o.getJSONArray("s"))
        assertNull(o.get("z"))
        // The string "12" is converted, so optInt accepts numeric strings as well as numbers.
        assertEquals(12, o.optInt("n"))
        assertEquals(0, o.getInt("missing"))
        assertEquals(true, o.getJSONArray("a")!!.optJSONObject(1)!!.optBoolean("k"))
        assertNull(o.getJSONArray("a")!!.opt(5))
        // Keys come back in insertion order, including the key that holds null.
        assertEquals(listOf("s", "n", "a", "o", "z"), o.keys().asSequence().toList())
    }

    @Test
    fun writesJsonThatReadsBack() {
        val o = JSONObject().put("t", "a\"b").put("n", 1.5).put("a", JSONArray(listOf(1, "x"))).put("e", JSONObject())
        assertEquals("""{"t":"a\"b","n":1.5,"a":[1,"x"],"e":{}}""", o.toString())
        assertEquals(o.toString(), JSONObject(o.toString()).toString())
        // Blank input gives an empty object rather than an error.
        assertEquals(0, JSONObject(" ").length())
        assertThrows(JSONException::class.java) { JSONObject("[1]") }
        assertThrows(JSONException::class.java) { JSONArray("{") }
    }
}
