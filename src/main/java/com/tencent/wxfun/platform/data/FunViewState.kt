/*
 * Keeps a view's state as a bit mask of the VIEW_STATE flags, starting with only NORMAL set. set
 * and the get operator toggle and test bits, and values() exposes the raw mask. isNormal is true
 * only when the mask equals NORMAL exactly, so NORMAL plus SELECTED is not normal.
 */
package com.tencent.wxfun.platform.data

class FunViewState {

    companion object {
        const val VIEW_STATE_NORMAL = 0x01
        const val VIEW_STATE_SELECTED = 0x02
        const val VIEW_STATE_FOCUSED = 0x04
        const val VIEW_STATE_DISABLED = 0x08
        const val VIEW_STATE_PRESSED = 0x10
        const val VIEW_STATE_PICKED = 0x20

        fun defaultState(): FunViewState {
           return FunViewState().apply { reset() }
        }
    }

    private var state = VIEW_STATE_NORMAL

    init {
        reset()
    }

    private fun reset() {
        state = VIEW_STATE_NORMAL
    }

    /**
     * Passing several OR'ed flags sets or clears them all at once; clearing masks out only those
     * bits.
     */
    fun set(bit: Int, enable: Boolean) {
        state = if (enable) {
            state.or(bit)
        } else {
            state.and(bit.inv())
        }
    }

    operator fun get(bit: Int): Boolean {
        return state.and(bit) != 0
    }

    fun values(): Int {
        return state
    }

    fun isNormal(): Boolean {
        return state == VIEW_STATE_NORMAL
    }

    /**
     * The new state starts from NORMAL, and then each of the five other flags is copied one by
     * one; e.g. a source mask of 0x03 gives 0x03.
     */
    fun copy(): FunViewState {
        return FunViewState().apply {
            set(VIEW_STATE_SELECTED, this@FunViewState.get(VIEW_STATE_SELECTED))
            set(VIEW_STATE_FOCUSED, this@FunViewState.get(VIEW_STATE_FOCUSED))
            set(VIEW_STATE_DISABLED, this@FunViewState.get(VIEW_STATE_DISABLED))
            set(VIEW_STATE_PRESSED, this@FunViewState.get(VIEW_STATE_PRESSED))
            set(VIEW_STATE_PICKED, this@FunViewState.get(VIEW_STATE_PICKED))
        }
    }

    /**
     * Joins the names of the set flags with "|" in the map's iteration order; e.g. mask 0x03 lists
     * state_normal and state_selected.
     */
    override fun toString(): String {
        return hashMapOf(
            VIEW_STATE_NORMAL to "state_normal",
            VIEW_STATE_SELECTED to "state_selected",
            VIEW_STATE_FOCUSED to "state_focused",
            VIEW_STATE_DISABLED to "state_disabled",
            VIEW_STATE_PRESSED to "state_pressed",
        ).filter { get(it.key) }.map { it.value }.toList().joinToString("|")
    }
}
