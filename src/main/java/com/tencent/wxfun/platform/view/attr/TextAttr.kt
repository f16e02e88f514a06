/*
 * Describes text styling on top of the base attributes: size, color, line limits, ellipsizing and
 * font styles. Default size and color come from platform resources through caching companion
 * getters. Callers copy settings with applyTextAttrFrom and change single fields through update
 * methods that report whether anything changed. updateTextSize and checkRequireValue pass the size
 * through the registered TextSizeInterceptor.
 */
package com.tencent.wxfun.platform.view.attr

import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.data.field.MutableInt
import com.tencent.wxfun.platform.interceptor.InterceptorManager
import com.tencent.wxfun.platform.interceptor.InterceptorType
import com.tencent.wxfun.platform.interceptor.TextSizeInterceptor
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.utils.FunViewSizeConverter

class TextAttr() :
    BaseAttribute() {

    companion object {
        // resolved lazily from the platform resources
        var DEFAULT_TEXT_COLOR: Int = 0
            get() {
                // Only a positive result is cached. Any other stored value causes another parse on
                // the next read.
                if (field > 0) {
                    return field
                }
                field = FunViewColorHelper.parseColor(Res.get(268435457))
                return field
            }
        var DEFAULT_TEXT_SIZE: Float = 0f
            get() {
                if (field > 0f) {
                    return field
                }
                // PlatformFactory.getInstance() must be non-null on the first read, or the !!
                // throws. The resource value is converted using the screen density.
                field = FunViewSizeConverter.convertSize(Res.get(268435458), PlatformFactory.getInstance()!!.screenDensity).toFloat()
                return field
            }
        /**
         * Ellipsize modes are compared by string equality in updateEllipsize.
         */
        const val ELLIPSIZE_NONE = "none"
        const val ELLIPSIZE_START = "start"
        const val ELLIPSIZE_MIDDLE = "middle"
        const val ELLIPSIZE_END = "end"
    }

    constructor(attribute: BaseAttribute) : this() {
        applyTextAttrFrom(attribute)
    }

    /**
     * These initializers read the companion defaults on every construction, so the first TextAttr
     * created triggers the resource lookup.
     */
    var textSize: Float = DEFAULT_TEXT_SIZE
    var textColor = DEFAULT_TEXT_COLOR
    var maxLines: Int = BaseAttribute.VALUE_NOT_SET_INT
    var ellipsize: String = ELLIPSIZE_NONE
    var lineSpaceMultiplier: Float = 1f
    var lineSpaceExtra: Float = 0f
    var boldStyle: Boolean = false
    var italicStyle: Boolean = false
    var deleteStyle: Boolean = false
    var underLineStyle: Boolean = false
    var lines: Int = 1
    var textHintColor = MutableInt(0)

    /**
     * With ignoreStyle, only gravity, maxLines and ellipsize are copied, only from a TextAttr, and
     * the base background fields are left alone. Otherwise the base fields are applied from any
     * BaseAttribute, and the text fields are copied only when the source is a TextAttr.
     */
    fun applyTextAttrFrom(attribute: BaseAttribute, ignoreStyle: Boolean = false) {
        if (ignoreStyle) {
            if (attribute !is TextAttr) {
                return
            }

            this.gravity = attribute.gravity
            this.maxLines = attribute.maxLines
            this.ellipsize = attribute.ellipsize
            return
        }
        super.applyBaseAttributeFrom(attribute)

        if (attribute !is TextAttr) {
            return
        }

        this.textSize = attribute.textSize
        this.textColor = attribute.textColor
        this.maxLines = attribute.maxLines
        this.ellipsize = attribute.ellipsize
        this.lineSpaceMultiplier = attribute.lineSpaceMultiplier
        this.lineSpaceExtra = attribute.lineSpaceExtra
        this.boldStyle = attribute.boldStyle
        this.italicStyle = attribute.italicStyle
        this.deleteStyle = attribute.deleteStyle
        this.underLineStyle = attribute.underLineStyle
        this.lines = attribute.lines

        // An unset hint color in the source leaves this one unchanged instead of clearing it.
        if (attribute.textHintColor.hasSet()) {
            textHintColor.set(attribute.textHintColor.value)
        }
    }

    /**
     * Replaces the unset size -1 with the default. The default goes through the interceptor, so
     * the stored value can differ from DEFAULT_TEXT_SIZE.
     */
    fun checkRequireValue() {
        if (textSize == -1f) {
            updateTextSize(DEFAULT_TEXT_SIZE)
        }
    }

    /**
     * Builds JSON-like text in which the base part is embedded as a quoted string, not as nested
     * JSON.
     */
    override fun toString(): String {
        val data = "" +
                "\"base\": \"${super.toString()}\"," +
                """"textSize": $textSize,""" +
                """"textColor": "${FunViewColorHelper.convertColor(textColor)}",""" +
                """"maxLines": $maxLines,""" +
                """"ellipsize": "$ellipsize",""" +
                """"isBoldStyle": $boldStyle,""" +
                """"isItalic": $italicStyle,""" +
                """"isDelete": $deleteStyle,""" +
                """"isUnderline": $underLineStyle,""" +
                """"textGravity": $gravity""" +
                ""
        return "{$data}"
    }

    /**
     * Each update method assigns only when the value changes and then returns true, otherwise
     * false. For example, updateMaxLines(3) when maxLines is already 3 returns false.
     */
    fun updateBoldStyle(boldStyle: Boolean): Boolean {
        if (boldStyle != this.boldStyle) {
            this.boldStyle = boldStyle
            return true
        }
        return false
    }

    fun updateEllipsize(ellipsize: String): Boolean {
        if (ellipsize != this.ellipsize) {
            this.ellipsize = ellipsize
            return true
        }
        return false
    }

    fun updateItalicStyle(italicStyle: Boolean): Boolean {
        if (italicStyle != this.italicStyle) {
            this.italicStyle = italicStyle
            return true
        }
        return false
    }

    fun updateMaxLines(lines: Int): Boolean {
        if (this.maxLines != lines) {
            this.maxLines = lines
            return true
        }
        return false
    }

    fun updateTextColor(color: String): Boolean {
        // An empty string returns false without parsing. Otherwise the parsed int goes through the
        // Int overload.
        return color.isNotEmpty() && updateTextColor(FunViewColorHelper.parseColor(color))
    }

    fun updateTextColor(color: Int): Boolean {
        if (this.textColor != color) {
            this.textColor = color
            return true
        }
        return false
    }

    fun updateTextSize(size: Float): Boolean {
        // The TEXT_SIZE slot must hold a TextSizeInterceptor whose result is a Number, or the
        // casts throw.
        val newSize =
            ((InterceptorManager.at(InterceptorType.TEXT_SIZE) as TextSizeInterceptor).intercept(
                size
            ) as Number).toFloat()
        // The comparison uses the intercepted value. If the interceptor turns 14 into 16 and
        // textSize is already 16, nothing changes and false is returned.
        if (newSize != this.textSize) {
            this.textSize = newSize
            return true
        }
        return false
    }

    /**
     * Narrows the return type to TextAttr. The copy goes through the full, non-ignoreStyle path of
     * applyTextAttrFrom.
     */
    override fun copy(): TextAttr {
        return TextAttr(this)
    }

    @Suppress("unused")
    fun textSize(): Float {
        return textSize
    }
}
