/*
 * Stores an empty area's height as a dp string (12 becomes "12dp") and a needRadio flag that
 * defaults to true.
 */
package com.tencent.wxfun.business

class EmptyInfo {
    var height: String = ""//高度
    var needRadio: Boolean = true

    constructor(height: Int) {
        this.height = "${height}dp"
    }

    constructor(height: Int,needRadio:Boolean) {
        this.height ="${height}dp"
        this.needRadio = needRadio

    }
}
