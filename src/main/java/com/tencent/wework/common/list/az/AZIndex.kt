package com.tencent.wework.common.list.az

/** Groups a list by the first letter of each item's key, A to Z and "#" for the rest. */
object AZIndex {
    /** Gives the sort key of an item; size is the number of items it will see. */
    abstract class KeyProvider<T>(val size: Int) {
        abstract fun getKey(item: T?): String

        /** The section letter of the key: its upper-case first letter, or "#". */
        fun indexOf(item: T?): String {
            val c = getKey(item).firstOrNull()?.uppercaseChar() ?: return "#"
            return if (c in 'A'..'Z') c.toString() else "#"
        }
    }

    /** The items sorted into sections: sections(), and the items of each, in the given order. */
    class IndexedData<T>(data: List<T>, keyProvider: KeyProvider<T>) {
        val sections: LinkedHashMap<String, MutableList<T>> = LinkedHashMap()

        init {
            val keyed = data.map { keyProvider.indexOf(it) to it }
            val order = keyed.map { it.first }.distinct().sortedWith(compareBy({ it == "#" }, { it }))
            order.forEach { sections[it] = ArrayList() }
            keyed.forEach { (index, item) -> sections.getValue(index).add(item) }
        }

        fun indexes(): List<String> = sections.keys.toList()
    }

    /** Makes the header cell of a section and the cell of each item. */
    interface CellFactory<T, C> {
        fun createIndexCell(list: IndexedData<T>, index: String, position: Int): C?

        fun createItemCell(list: IndexedData<T>, index: String, position: Int, member: T): C?
    }
}
