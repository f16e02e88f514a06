/*
 * Adds an image resource id to node attributes. The copy constructor takes the id only from
 * another ImageAttribute and otherwise leaves it unset.
 */
package com.tencent.wxfun.platform.view.attr

class ImageAttribute: NodeAttribute {
    var imageResId: Int = BaseAttribute.VALUE_NOT_SET_INT

    constructor() : super()
    constructor(attribute: NodeAttribute) : super(attribute) {
        if (attribute is ImageAttribute) {
            imageResId = attribute.imageResId
        }
    }

    override fun copy(): BaseAttribute {
        return ImageAttribute(this)
    }
}
