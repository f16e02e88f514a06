/*
 * Robolectric test that scrolling a BoostListFragment list to its end asks the fragment for its
 * next page. PagedBoostList answers the first load at once with 20 rows of 100 px each. It uses
 * the row count as the offset, never reports an end, and records each offset it is asked to load
 * more from.
 */
package com.tencent.wework.common.list.easy

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.R
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.LoadMoreDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CellViewHolder
import unnamed.ListCell

/** A list that pages by itself: 20 rows a page, offset = rows shown so far. */
class PagedBoostList : BoostListFragment<Bundle, Int>() {
    /**
     * Offsets passed to loadMore, in call order.
     */
    val asked = ArrayList<Any?>()

    init {
        setEnableLoadMore(true)
    }

    /**
     * The first page is delivered synchronously, with 20 rows.
     */
    override fun loadData(param: Bundle, callback: (Int) -> Unit, errorCallback: (Int, Any) -> Unit) = callback(20)

    override fun loadMore(param: Bundle?, offset: Any?, callback: (Int) -> Unit, errorCallback: (Int, Any) -> Unit) {
        // No page is ever delivered back, so the list keeps only the first 20 rows.
        asked.add(offset)
    }

    /**
     * The offset for the next page is the row count so far, which is 20 after the first page.
     */
    override fun getOffset(data: Int, fromLoadMore: Boolean): Any = data

    override fun checkNoMore(data: Int, fromLoadMore: Boolean, scrollDirection: LoadMoreDirection) = false

    override fun createCells(data: Int, isLoadMore: Boolean): List<ListCell<*>> = (1..data).map { Row(it) }

    class Row(n: Int) : ListCell<Int>(n) {
        override fun createViewHolder(parent: ViewGroup) =
            CellViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) })

        override fun onBindViewHolder(holder: CellViewHolder) {
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class BoostListFragmentTest {
    @Test
    fun scrollingToTheEndAsksTheFragmentForTheNextPage() {
        val intent = BoostListFragment.createIntent(RuntimeEnvironment.getApplication(), Bundle(), PagedBoostList::class)
        // setup runs the activity through resume, and idling the main looper then runs anything it
        // posted.
        val host = Robolectric.buildActivity(BaseContentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 500)
        // 20 rows of 100 px make 2000 px of content in a list 500 px high, so a 5000 px scroll
        // reaches the last row.
        list.scrollBy(0, 5000)
        val fragment = host.supportFragmentManager.fragments.filterIsInstance<PagedBoostList>().single()
        // Exactly one load-more request was made, with offset 20.
        assertEquals(listOf<Any?>(20), fragment.asked)
    }
}
