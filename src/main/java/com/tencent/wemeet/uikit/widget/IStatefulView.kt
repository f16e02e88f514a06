package com.tencent.wemeet.uikit.widget

enum class WMViewState {
    STATE_NORMAL, STATE_DISABLED, STATE_LOADING;

    companion object {
        /** The state of an ordinal; an unknown one is STATE_NORMAL. */
        fun fromInt(ordinal: Int) = values().getOrElse(ordinal) { STATE_NORMAL }
    }
}

/** A view with a normal, disabled or loading state. */
interface IStatefulView {
    var viewState: WMViewState

    fun onStateChanged(state: WMViewState)
}
