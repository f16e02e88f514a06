/*
 * Lets a view report whether its input is empty and whether emptiness is allowed, and accept a
 * listener.
 */
package com.tencent.wxfun.platform.view

interface IInputObservable {
    fun isInputNull(): Boolean
    fun canInputNull(): Boolean
    fun setInputStateListener(listener: IInputStateListener)
}
