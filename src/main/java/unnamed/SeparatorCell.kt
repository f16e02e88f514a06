package unnamed

/** A line between the cells of a block list; CellListHelper does not count it. */
class SeparatorCell(blockTypeId: Int, data: Any? = null) : ViewCell(blockTypeId, data)

/** An empty cell that keeps a place in a block list; CellListHelper does not count it. */
class PlaceholderCell(blockTypeId: Int, data: Any? = null) : ViewCell(blockTypeId, data)
