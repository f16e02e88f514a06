package unnamed

import android.graphics.Rect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

// Converts to an android Rect, truncating each edge to an int
internal fun FloatRect.toRect(): Rect = Rect(
    left.toInt(),
    top.toInt(),
    right.toInt(),
    bottom.toInt()
)

@Composable
public fun rememberBringIntoViewParent(): ScrollIntoViewParent {
    val view = LocalView.current
    // Keyed on the view, so a new parent is built when the hosting view changes and is reused
    // across recompositions otherwise.
    return remember(view) {
        ViewScrollIntoViewParent(view)
    }
}
