package unnamed

import android.view.View

/** The meeting-room box of this device. */
typealias BoxApi = EventDispatcher2

/**
 * Slides a control panel of the call screen in from the right (translationX 0, shown) and out to
 * the right (translationX its width, hidden).
 */
class CtrlPanelAnimator {
    private var view: View? = null
    private var showDuration = SHOW_ANIMATION
    private var hideDuration = HIDE_ANIMATION

    /** The slide-in, by its length in ms. */
    fun showAnimation(durationMs: Long) = apply { showDuration = durationMs }

    fun hideAnimation(durationMs: Long) = apply { hideDuration = durationMs }

    fun attach(view: View) = apply { this.view = view }

    fun show() {
        view?.animate()?.translationX(0f)?.setDuration(showDuration)?.start()
    }

    fun hide() {
        view?.let { it.animate().translationX(it.width.toFloat()).setDuration(hideDuration).start() }
    }

    companion object {
        const val SHOW_ANIMATION = 250L
        const val HIDE_ANIMATION = 200L
    }
}
