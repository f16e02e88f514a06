package unnamed

import android.view.GestureDetector

/** A gesture listener that handles nothing until a subclass overrides it. */
open class SimpleGestureListener : GestureDetector.SimpleOnGestureListener()
