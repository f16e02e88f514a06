package com.tencent.wework.common.list.az

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Joins an index bar to a list built from indexed data: a letter scrolls to its section. */
class AZIndexerBinder private constructor(private val data: AZIndex.IndexedData<*>) {
    private var bar: AZIndexerBarDefault? = null
    private var recyclerView: RecyclerView? = null

    fun setIndexerBar(bar: AZIndexerBarDefault?) = apply { this.bar = bar }

    fun setRecyclerView(recyclerView: RecyclerView?) = apply { this.recyclerView = recyclerView }

    /** Each section takes one header row and one row per item, in order. */
    fun bind() {
        val starts = HashMap<String, Int>()
        var position = 0
        data.sections.forEach { (index, items) ->
            starts[index] = position
            position += 1 + items.size
        }
        bar?.setIndexes(data.indexes())
        bar?.onIndexSelected = { index ->
            val start = starts[index] ?: 0
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(start, 0)
        }
    }

    companion object {
        fun from(data: AZIndex.IndexedData<*>) = AZIndexerBinder(data)
    }
}
