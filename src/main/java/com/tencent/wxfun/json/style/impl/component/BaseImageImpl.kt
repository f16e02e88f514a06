/*
 * Shared image defaults: parent-matching width, content-wrapping height and a 4dp radius;
 * subclasses supply only widthHeightRadio.
 */
package com.tencent.wxfun.json.style.impl.component

import com.tencent.wxfun.json.style.declare.component.ImageDeclare

abstract class BaseImageImpl : ImageDeclare {
    override val width: String
        get() = "match_parent"
    override val height: String
        get() = "wrap_content"
    override val radius: String
        get() = "4dp"
}
