package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child lookup of the generated view bindings. */
object ViewFinder {
    /** The first child of rootView (rootView excluded) with that id, searched depth first; null if none. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
