/*
 * Checks list building blocks on plain views under a bare Activity, so each is tested apart from
 * its real screen. These are cells, cell helpers, adapters, item decorations and a view binding.
 * Tests build a cell or adapter, create its holder through a RecyclerView with a
 * LinearLayoutManager, bind it, then read back the text, layout params or clicked item. Expected
 * pixel sizes are computed as dp times density plus 0.5, truncated, so they match the code's
 * rounding on any test density.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CellsAndBindersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun recyclerView() = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

    @Test
    fun cellListHelperSkipsSeparatorsAndPlaceholders() {
        val a = ViewCell(1, "A")
        val b = ViewCell(1, "B")
        val c = ViewCell(2, "C")
        // Separators and placeholders are not counted, so the six entries count as three cells.
        val cells = listOf(a, SeparatorCell(9), b, PlaceholderCell(9), SeparatorCell(9), c)
        assertEquals(3, CellListHelper.countCells(cells))
        // takeCells(cells, 2) stops after the second real cell but keeps the separator between a
        // and b; taking 0 gives an empty list even though a comes first.
        assertEquals(listOf(a, SeparatorCell(9), b), CellListHelper.takeCells(cells, 2))
        assertEquals(emptyList<ViewCell>(), CellListHelper.takeCells(cells, 0))
        // Equality also depends on the cell type, so a separator with the same number and text as
        // a is not equal to it.
        assertFalse(SeparatorCell(1, "A") == a)
    }

    @Test
    fun demoCellShowsItsItemWithSideMarginsAndHandsClicksOn() {
        val cell = DemoCell(DemoItem("Title", "Sub"))
        var clicked: BaseCell<*>? = null
        cell.onClickListener = { clicked = it }
        val holder = cell.createViewHolder(recyclerView())
        cell.onBindViewHolder(holder)
        assertEquals("Title", holder.itemView.findViewById<TextView>(ViewIds.title_text).text.toString())
        assertEquals("Sub", holder.itemView.findViewById<TextView>(ViewIds.subtitle_text).text.toString())
        // A 10dp side margin in pixels: at density 1.0, 10 * 1.0 + 0.5 truncates to 10.
        val margin = (10 * activity.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(margin, (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
        // The listener receives the cell itself, not the holder or the view.
        holder.itemView.performClick()
        assertSame(cell, clicked)
    }

    @Test
    fun textCellItemAppliesTheStyleThenItsOwnSettings() {
        val view = TextView(activity)
        // Gravity CENTER and the MATCH_PARENT width come from the shared style, while the
        // textColor and minHeight passed here override it.
        TextCellItem("Go", textColor = Color.RED, minHeight = 7).bind(view)
        assertEquals("Go", view.text.toString())
        assertEquals(Gravity.CENTER, view.gravity)
        assertEquals(Color.RED, view.currentTextColor)
        assertEquals(7, view.minHeight)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.width)

        val styled = TextView(activity)
        TextCellItem("Go").bind(styled)
        // Without an explicit minHeight the style's 40dp applies; at density 2.0 that is 40 * 2 +
        // 0.5 = 80.5, truncated to 80 pixels.
        assertEquals((40 * activity.resources.displayMetrics.density + 0.5f).toInt(), styled.minimumHeight)
    }

    @Test
    fun mediaGridFlagsOnlyTheLastItemOfTheFolder() {
        // The int array gives each position's selected cover index, and every item gets the folder
        // name Camera.
        val adapter = MediaGridAdapter(arrayListOf(MediaItemInfo(), MediaItemInfo()), intArrayOf(2, 0), "Camera", null)
        val parent = recyclerView()
        val holders = (0 until adapter.itemCount).map { position ->
            (adapter.onCreateViewHolder(parent, 0) as MediaViewHolder).also { adapter.onBindViewHolder(it, position) }
        }
        // Only position 1, the last of itemCount 2, is flagged as the last item of the folder.
        assertEquals(listOf(2 to false, 0 to true), holders.map { it.data!!.selectedCoverIndex to it.data!!.isLastItemOfFolder })
        assertEquals("Camera", holders[1].data!!.folder)
    }

    @Test
    fun businessAccountRowsAreOneItemPerAccountAndBindTheirAccount() {
        val module = com.tencent.qqmail.maillist.accountlist.AccountListModule()
        val item = BusinessAccountItem(module, BusinessAccountInfo(7))
        // Items compare by account id: a different module instance with account 7 is still equal,
        // while account 8 is not.
        assertEquals(item, BusinessAccountItem(com.tencent.qqmail.maillist.accountlist.AccountListModule(), BusinessAccountInfo(7)))
        assertFalse(item == BusinessAccountItem(module, BusinessAccountInfo(8)))
        val adapter = ItemListAdapter<Any>()
        adapter.setItems(listOf(item))
        val parent = recyclerView()
        // getItemViewType(0) selects BusinessAccountHolder, and binding hands it both the account
        // info and the very module the item was built with.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as BusinessAccountHolder
        adapter.onBindViewHolder(holder, 0)
        assertEquals(7, holder.info!!.accountId)
        assertSame(module, holder.module)
    }

    @Test
    fun indexHeadersShowTheirLetterOnlyWhereTheInitialChanges() {
        val items = listOf(IndexHeaderItem("Adam"), IndexHeaderItem("Amy"), IndexHeaderItem("bob"))
        // setList gives the items their list, which the decorations below read to decide whether a
        // letter header goes above an item.
        ListCellHelper.setList(items)
        // Adam opens A and bob opens B, so both get a larger top offset than Amy, whose shared
        // initial leaves only the 10dp gap.
        val tops = items.map { item -> android.graphics.Rect().also { item.getDecoration().getItemOffsets(it) }.top }
        val space = (10 * activity.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(space, tops[1])
        assertTrue(tops[0] > space && tops[2] == tops[0])

        var clicked: ListItem<*>? = null
        items[2].onItemClick = { clicked = it }
        val holder = CellViewHolder(TextView(activity))
        // Binding sets the click on the holder's view, and the listener receives the item.
        items[2].onBindViewHolder(holder)
        holder.itemView.performClick()
        assertSame(items[2], clicked)
    }

    @Test
    fun blankCommentCellFillsItsParent() {
        val cell = BlankDocCommentCell(CommentData(), object : CommentListener {})
        val view = cell.createViewHolder(recyclerView()).itemView
        // The blank cell's view is MATCH_PARENT high, so it fills the RecyclerView.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.height)
    }

    @Test
    fun constraintBindingFindsItsTextViewOrNamesTheMissingId() {
        val root = ConstraintLayout(activity)
        val text = TextView(activity).apply { id = R.id.w2 }
        root.addView(text)
        // bind finds R.id.w2 under the root and keeps the root as binding.root.
        val binding = ConstraintBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(text, binding.textView)
        try {
            // Without a view of that id, bind throws a NullPointerException whose message ends
            // with the missing id's resource name.
            ConstraintBinding.bind(ConstraintLayout(activity))
            fail()
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.endsWith("id/w2"))
        }
    }
}
