/*
 * Counts and slices cell lists so that separator and placeholder cells never count toward a total
 * or a size limit. Only content cells are counted.
 */
package unnamed

object CellListHelper {
    fun countCells(cellList: List<ViewCell>): Int {
        var count = 0
        for (cell in cellList) {
            if (cell !is SeparatorCell && cell !is PlaceholderCell) {
                count++
            }
        }
        return count
    }

    /**
     * Copies cells in order until size content cells have been taken, so separators and
     * placeholders before the limit are kept. For example, [A, Sep, B, C] with size 2 gives [A,
     * Sep, B]. A cell after the last counted one is dropped, and size 0 returns an empty list.
     */
    fun takeCells(cellList: List<ViewCell>, size: Int): List<ViewCell> {
        val result = ArrayList<ViewCell>()
        var count = 0
        for (cell in cellList) {
            if (count >= size) break
            result.add(cell)
            if (cell !is SeparatorCell && cell !is PlaceholderCell) {
                count++
            }
        }
        return result
    }
}
