/*
 * Overall values with 12dp padding on every side, 10dp vertical and 8dp horizontal intervals, and
 * a 454dp max width; inner intervals come from BaseOverall.
 */
package com.tencent.wxfun.json.style.impl

class MessageOverall : BaseOverall() {
    override val paddingHorizontal: String
        get() = "12dp"
    override val paddingVertical: String
        get() = "12dp"
    override val intervalVertical: String
        get() = "10dp"
    override val intervalHorizontal: String
        get() = "8dp"
    override val maxWidth: String
        get() = "454dp"
}
