/*
 * Builds the same text-input node as its parent, but matches JSON type "text" instead of
 * "text_input".
 */
package com.tencent.wxfun.json.component.impl

class TextInputComponent2Parser : TextInputComponentParser() {
    override fun jsonType(): String = "text"
}
