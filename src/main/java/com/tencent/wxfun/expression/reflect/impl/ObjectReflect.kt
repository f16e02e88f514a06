/*
 * Reads values out of Java objects through reflection: field looks a member up by name, function
 * calls a method matched on the exact runtime classes of its arguments, and each step returns a
 * new ObjectReflect wrapping the result. Lookups try public members first and then declared ones
 * up the superclass chain.
 */
package com.tencent.wxfun.expression.reflect.impl

import com.tencent.wxfun.expression.reflect.BaseReflect
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class ObjectReflect(private val type: Class<*>, private val obj: Any) : BaseReflect() {

    /**
     * Marker class that stands for the type of a null argument when a signature is built.
     */
    class NULL

    /**
     * Only a public member of a public class is returned untouched, because both must be public
     * for reflective access to need no override.
     */
    private fun <T : AccessibleObject> accessible(accessible: T?): T? {
        if (accessible == null) {
            return null
        }

        if (accessible is Member) {
            val member = accessible
            if (Modifier.isPublic(member.modifiers) && Modifier.isPublic(member.declaringClass.modifiers)) {
                return accessible
            }
        }

        // Non-public members are made accessible before use
        if (!accessible.isAccessible) {
            accessible.isAccessible = true
        }
        return accessible
    }

    /**
     * getMethod compares parameter classes exactly, so a method declared with an Object or
     * primitive parameter is not found for a boxed Integer argument.
     */
    @Throws(NoSuchMethodException::class)
    private fun exactMethod(name: String, types: Array<Class<*>>): Method {
        // first priority: find a public method with exact signature match in class hierarchy
        try {
            return type.getMethod(name, *types)
        } catch (e: NoSuchMethodException) {
        }

        // second priority: find a declared method with exact signature match, walking up the class hierarchy
        var currentClass: Class<*>? = type
        // Declared lookups also find private and protected methods, and stop at the first class in
        // the chain that declares a match.
        do {
            try {
                return currentClass!!.getDeclaredMethod(name, *types)
            } catch (e: NoSuchMethodException) {
            }
            currentClass = currentClass!!.superclass
        } while (currentClass != null)

        throw NoSuchMethodException()
    }

    private fun findField(name: String): Field? {
        try {
            return accessible(type.getField(name))
        } catch (e: NoSuchFieldException) {
            // Try again, traversing the class hierarchy
            var currentClass: Class<*>? = type
            do {
                try {
                    return accessible(currentClass!!.getDeclaredField(name))
                } catch (ignore: NoSuchFieldException) {
                }
                currentClass = currentClass!!.superclass
            } while (currentClass != null)

            // When no class in the chain declares the field, the first NoSuchFieldException is
            // rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }

    private fun types(vararg values: Any?): Array<Class<*>> {
        return Array(values.size) { i ->
            if (values[i] == null) NULL::class.java else values[i]!!.javaClass
        }
    }

    override fun array(name: String, index: Int): ObjectReflect {
        return field(name).function(4.toByte(), arrayListOf(index))
    }

    override fun field(name: String): ObjectReflect {
        val field: Field = findField(name) ?: throw RuntimeException("$name field not found")

        // The new wrapper keeps the field's declared type, not the runtime class of the value
        // read.
        return ObjectReflect(field.type, field.get(obj))
    }

    override fun function(name: Byte, args: List<Any>): ObjectReflect {
        val argsArray = args.toTypedArray()

        // Try to find a method with exactly matching signature; the arguments are passed as one array
        val result = exactMethod("notImplemented", types(argsArray)).invoke(obj, argsArray)
        return ObjectReflect(result.javaClass, result)
    }

    override fun <T : Any> get(): T {
        return obj as T
    }
}
