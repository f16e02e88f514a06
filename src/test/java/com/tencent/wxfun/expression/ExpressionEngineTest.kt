/*
 * Exercises ExpressionEngine, which evaluates ${...} bindings against JSON data and returns the
 * result as a string, or as a list for a for-each binding. The cases cover member and index
 * access, arithmetic with integer results, string concatenation, built-in functions, comparisons,
 * ternaries and syntax errors. One test drives NumberVariableCalculator directly, with data
 * registered through VariableVisitor that it disposes of afterwards.
 */
package com.tencent.wxfun.expression

import com.tencent.wxfun.expression.calculate.impl.NumberVariableCalculator
import com.tencent.wxfun.expression.reflect.VariableVisitor
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression
import com.tencent.wxfun.expression.syntax.variable.impl.ObjectVariablePartition
import com.tencent.wxfun.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ExpressionEngineTest {
    /**
     * Shared input: a nested object, a number, a string, a list, and a list inside an object.
     */
    private val data = """{"a":{"b":2},"n":3,"name":"Tom","items":["x","y"],"user":{"tags":["p","q","r"]}}"""

    @Test
    fun evaluatesBindingsAgainstJsonData() {
        assertEquals("3", ExpressionEngine.calculate("\${a.b + 1}", data))
        assertEquals("8", ExpressionEngine.calculate("\${(n + 1) * 2}", data))
        assertEquals("5", ExpressionEngine.calculate("\${n * 2 - 1}", data))
        // n is 3, and 3 / 2 gives "1", so division between integers truncates.
        assertEquals("1", ExpressionEngine.calculate("\${n / 2}", data))
        // Adding a quoted string to a string concatenates the two.
        assertEquals("Tom!", ExpressionEngine.calculate("\${name + '!'}", data))
        assertEquals("q", ExpressionEngine.calculate("\${user.tags[1]}", data))
        // A path that isn't in the data yields an empty string rather than an error.
        assertEquals("", ExpressionEngine.calculate("\${missing}", data))
    }

    @Test
    fun builtInFunctions() {
        assertEquals("2", ExpressionEngine.calculate("\${items.len()}", data))
        assertEquals("true", ExpressionEngine.calculate("\${items.contains('y')}", data))
        // has and contains both test membership in the list.
        assertEquals("false", ExpressionEngine.calculate("\${items.has('z')}", data))
    }

    @Test
    fun operatorsRightAfterANameNeedNoSpaces() {
        assertEquals("4", ExpressionEngine.calculate("\${n+1}", data))
        assertEquals("true", ExpressionEngine.calculate("\${n==3}", data))
    }

    @Test
    fun aTernaryResultTakesPartInArithmetic() {
        // n is 3, so the ternary gives 2 and 2 + 1 gives "3"; the parentheses keep "+ 1" out of
        // the false branch.
        assertEquals("3", ExpressionEngine.calculate("\${(n > 1 ? 2 : 3) + 1}", data))
    }

    @Test
    fun intLiteralsAbove2To24StayExact() {
        // 3 + 16777217 must print as 16777220, the exact integer sum.
        assertEquals("16777220", ExpressionEngine.calculate("\${n + 16777217}", data))
    }

    @Test
    fun comparisonsAndTernary() {
        assertEquals("true", ExpressionEngine.calculate("\${n == 3}", data))
        assertEquals("many", ExpressionEngine.calculate("\${n > 1 ? 'many' : 'one'}", data))
        assertEquals("one", ExpressionEngine.calculate("\${n <= 1 ? 'many' : 'one'}", data))
        // The branches need not share a type; the branch taken here gives a.b, the number 2.
        assertEquals("2", ExpressionEngine.calculate("\${n > 2 ? a.b : name}", data))
        // The compiled program is cached per expression; other data gives its own result.
        assertEquals("one", ExpressionEngine.calculate("\${n > 1 ? 'many' : 'one'}", """{"n":0}"""))
    }

    @Test
    fun forEachGivesOneObjectPerElement() {
        // Each element becomes an object holding the element under "it" and its position under
        // "index".
        val list = ExpressionEngine.calculate("\${it, index in items}", JSONObject(data), List::class)
        assertEquals(listOf("""{"index":0,"it":"x"}""", """{"index":1,"it":"y"}"""), list.map { it.toString() })
    }

    @Test
    fun aNumberOnTheLeftOfAVariableKeepsItsPlace() {
        // Registers {"n":4} as the data that variable expressions read until dispose is called.
        VariableVisitor.registerData("""{"n":4}""")
        // A variable expression that reads n from the root object.
        val n = VariableExpression(listOf(ObjectVariablePartition("n")), 0)
        val calculator = NumberVariableCalculator()
        // Each expected value holds only with the number as the left operand and n = 4 as the
        // right: 10 and 4 give 6, and 12 and 4 give 3.
        assertEquals("6", calculator.calculate(ExpressionContext(), 1, NumberExpression(10), n).asString())
        assertEquals("3", calculator.calculate(ExpressionContext(), 3, NumberExpression(12), n).asString())
        assertEquals("false", calculator.calculate(ExpressionContext(), 13, NumberExpression(10), n).asString())
        // Clears the registered data so later tests don't read it.
        VariableVisitor.dispose()
    }

    @Test
    fun twoIndexesInARowGiveTwoAccesses() {
        // grid[1] is [3,4], and its element [0] is 3.
        assertEquals("3", ExpressionEngine.calculate("\${grid[1][0]}", """{"grid":[[1,2],[3,4]]}"""))
    }

    @Test
    fun unsupportedSyntaxThrows() {
        // && is not supported and an unclosed parenthesis is rejected; both surface as a
        // RuntimeException.
        assertThrows(RuntimeException::class.java) { ExpressionEngine.calculate("\${n && a}", data) }
        assertThrows(RuntimeException::class.java) { ExpressionEngine.calculate("\${(n + 1}", data) }
    }
}
