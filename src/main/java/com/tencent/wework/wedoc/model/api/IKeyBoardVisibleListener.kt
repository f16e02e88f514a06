package com.tencent.wework.wedoc.model.api

/** Told when the soft keyboard of an activity shows or hides. */
interface IKeyBoardVisibleListener {
    fun onSoftKeyBoardVisible(visible: Boolean, height: Int)
}
