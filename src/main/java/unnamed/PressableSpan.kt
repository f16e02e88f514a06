package unnamed

/** A span that draws itself pressed while the finger is on it. */
interface PressableSpan {
    fun setPressed(pressed: Boolean)
}

/** Handles a click on a link span; true when handled, so the default action is skipped. */
interface OnSpanClickListener {
    fun onSpanClick(url: String?): Boolean
}
