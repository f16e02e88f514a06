/*
 * Overall values with 1dp padding, 20dp vertical and 10dp horizontal intervals, and a 480dp max
 * width; inner intervals come from BaseOverall.
 */
package com.tencent.wxfun.json.style.impl

class FullOverall : BaseOverall() {
    override val paddingHorizontal: String
        get() = "1dp"
    override val paddingVertical: String
        get() = "1dp"
    override val intervalVertical: String
        get() = "20dp"
    override val intervalHorizontal: String
        get() = "10dp"
    override val maxWidth: String
        get() = "480dp"
}
