/*
 * True only for a non-null view whose visibility is VISIBLE.
 */
package unnamed

import android.view.View

object ViewUtils {
    @JvmStatic
    fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE
}
