package unnamed

/** A text size in sp. */
class TextSize(val value: Int)

val Int.textSize: TextSize
    get() = TextSize(this)
