package unnamed

/**
 * One cell of a block list: its block type and the data it shows. Cells of one class are equal by
 * value; the separator and placeholder cells of a list extend it.
 */
open class ViewCell(val blockTypeId: Int, val data: Any? = null) {
    override fun equals(other: Any?): Boolean =
        other?.javaClass == javaClass && (other as ViewCell).blockTypeId == blockTypeId && other.data == data

    override fun hashCode(): Int = 31 * blockTypeId + (data?.hashCode() ?: 0)
}
