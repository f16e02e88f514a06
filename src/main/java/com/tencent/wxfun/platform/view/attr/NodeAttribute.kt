/*
 * Extends the base attributes with alpha and a shadow, and carries both through the
 * copy-constructor chain. Its notEmpty also counts a shadow as content.
 */
package com.tencent.wxfun.platform.view.attr

import com.tencent.wxfun.platform.data.field.MutableInt
import com.tencent.wxfun.platform.style.Shadow

open class NodeAttribute : BaseAttribute {
    var alpha = MutableInt(255)
    var shadow = Shadow()

    constructor() : super()

    constructor(attribute: NodeAttribute) : super(attribute) {
        alpha.applyWith(attribute.alpha)
        // Builds a new Shadow from the source's shadow instead of assigning the same reference.
        shadow = Shadow(attribute.shadow)
    }

    open override fun copy(): BaseAttribute {
        return NodeAttribute(this)
    }

    /**
     * A nonzero shadow radius counts as content even when no background color is set.
     */
    override fun notEmpty(): Boolean {
        return shadow.radius != 0F || super.notEmpty()
    }

    override fun toString(): String {
        return "{" +
            "base=${super.toString()}, " +
            "alpha=${alpha.get()}, " +
            "shadow=${shadow}" +
            "}"
    }
}
