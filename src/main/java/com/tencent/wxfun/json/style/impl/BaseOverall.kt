/*
 * Supplies the inner intervals shared by every overall style, 8dp horizontal and 10dp vertical;
 * subclasses give the rest.
 */
package com.tencent.wxfun.json.style.impl

import com.tencent.wxfun.json.style.declare.OverallDeclare

abstract class BaseOverall : OverallDeclare {
    override val intervalHorizontalInner: String
        get() = "8dp"

    override val intervalVerticalInner: String
        get() = "10dp"
}
