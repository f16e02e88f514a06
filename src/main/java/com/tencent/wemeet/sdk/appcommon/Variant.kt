package com.tencent.wemeet.sdk.appcommon

/**
 * A value shared with the view models: null, a primitive (Boolean, Long, Double, String) or a map of
 * named values. Integers are held as Long.
 */
open class Variant internal constructor(internal open val value: Any?) {

    /** A copy of the entries, so the caller may add to it; a non-map gives an empty map. */
    fun asMap(): Map = Map(LinkedHashMap((this as? Map)?.value ?: emptyMap()))

    fun asString(): String = value as? String ?: throw IllegalStateException("not a string: $this")

    fun asBoolean(): Boolean = value as? Boolean ?: throw IllegalStateException("not a boolean: $this")

    fun asLong(): Long = (value as? Number)?.toLong() ?: throw IllegalStateException("not a number: $this")

    fun asDouble(): Double = (value as? Number)?.toDouble() ?: throw IllegalStateException("not a number: $this")

    override fun equals(other: Any?) = other is Variant && other.value == value

    override fun hashCode() = value?.hashCode() ?: 0

    override fun toString() = value.toString()

    class Primitive internal constructor(value: Any?) : Variant(value)

    class Map internal constructor(override val value: LinkedHashMap<String, Variant> = LinkedHashMap()) : Variant(value) {
        val variant: Variant
            get() = this

        fun has(key: String) = value.containsKey(key)

        /** An absent key reads as a null primitive. */
        fun get(key: String): Variant = value[key] ?: NULL

        fun set(key: String, v: Variant) {
            value[key] = v
        }

        fun set(key: String, v: Any?) {
            value[key] = of(v)
        }

        fun getString(key: String) = get(key).asString()
        fun getBoolean(key: String) = get(key).asBoolean()
        fun getInteger(key: String) = get(key).asLong()
        fun getInt(key: String) = get(key).asLong().toInt()
        fun getDouble(key: String) = get(key).asDouble()
        fun getMap(key: String): Map? = value[key] as? Map
    }

    companion object CREATOR {
        @JvmField
        val NULL = Primitive(null)

        fun newMap() = Map()

        /** Wraps a value; Int becomes Long and Float becomes Double, a Variant stays itself. */
        fun of(v: Any?): Variant = when (v) {
            null -> NULL
            is Variant -> v
            is Int -> Primitive(v.toLong())
            is Float -> Primitive(v.toDouble())
            is Boolean, is Long, is Double, is String -> Primitive(v)
            is kotlin.collections.Map<*, *> -> Map().also { m -> v.forEach { (k, x) -> m.set(k.toString(), of(x)) } }
            else -> throw IllegalArgumentException("cannot hold ${v.javaClass} in a Variant")
        }
    }
}
