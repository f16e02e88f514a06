package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** What a list draws around an item's row: the room it takes beside the row, and what it draws there. */
interface Decoration {
    fun getItemOffsets(outRect: Rect)

    fun onDraw(canvas: Canvas, child: View) {
    }
}

/** Several decorations of one row: their room adds up and each draws in turn. */
class DecorationGroup(private vararg val decorations: Decoration) : Decoration {
    override fun getItemOffsets(outRect: Rect) {
        val part = Rect()
        for (decoration in decorations) {
            part.setEmpty()
            decoration.getItemOffsets(part)
            outRect.set(outRect.left + part.left, outRect.top + part.top, outRect.right + part.right, outRect.bottom + part.bottom)
        }
    }

    override fun onDraw(canvas: Canvas, child: View) = decorations.forEach { it.onDraw(canvas, child) }
}

object DecorationFactory {
    /** Empty space above the row. */
    const val spaceType = 0

    fun create(type: Int, size: Int): Decoration = when (type) {
        spaceType -> object : Decoration {
            override fun getItemOffsets(outRect: Rect) {
                outRect.top = size
            }
        }
        else -> throw IllegalArgumentException("decoration type $type")
    }
}

/** The lists the items are shown in, so that an item can find its neighbours. */
object ListCellHelper {
    private val lists = WeakHashMap<ListItem<*>, WeakReference<List<ListItem<*>>>>()

    /** Takes the items of a list as it is shown now. */
    @Synchronized
    fun setList(items: List<ListItem<*>>) {
        val ref = WeakReference(items)
        items.forEach { lists[it] = ref }
    }

    /** The item shown before this one; null for the first or an item of no list. */
    @Synchronized
    fun findCell(item: ListItem<*>): ListItem<*>? {
        val list = lists[item]?.get() ?: return null
        val index = list.indexOfFirst { it === item }
        return if (index > 0) list[index - 1] else null
    }
}
