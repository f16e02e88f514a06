package unnamed

/** One cell of a block list: its block type and the data it shows; cells are equal by value. */
data class ViewCell(val blockTypeId: Int, val data: Any? = null)
