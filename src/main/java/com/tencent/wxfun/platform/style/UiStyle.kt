/*
 * Background drawing settings: a corner radius, per-corner radii, color, alpha, shadow and a
 * fill/stroke flag, optionally read from a NodeAttribute. Per-corner radii fall back to the
 * uniform radius whenever they are read. The helpers build on that getter to test for rounding and
 * to pack the corners into one Long.
 */
package com.tencent.wxfun.platform.style

import com.tencent.wxfun.platform.data.field.MutableInt
import com.tencent.wxfun.platform.view.attr.NodeAttribute

/**
 * UI绘制样式，具体绘制的地方需要声明
 * 主要用于背景部分设置：1.圆角，2.阴影
 */
open class UiStyle {

    /**
     * 背景圆角，负值或非法值按0处理
     */
    var radius = 0f
        set(value) {
            // The negated comparison also maps NaN to 0, because NaN >= 0 is false; for example,
            // both -2f and NaN become 0f.
            field = if (!(value >= 0f)) 0f else value
        }

    /**
     * 默认情况不设置，不同的实现类做不同的思路
     */
    var style = 0

    /**
     * UI颜色
     */
    var color = MutableInt(0)

    /**
     * UI Alpha
     */
    var alpha = MutableInt(0xFF)

    /**
     * UI阴影配置
     */
    var shadow = Shadow()

    /**
     * 特殊圆角： 单独处理某个角的圆角，未设置(<=0)的角使用radius
     */
    var radiusArr : FloatArray = floatArrayOf(-1f,-1f,-1f,-1f)
        get() {
            for(i in 0 .. 3){
                // The fallback is written into the array itself, so once a positive radius is
                // copied into a corner, it stays there even if radius changes later.
                field[i] = if(field[i] > 0) field[i] else radius
            }
            return field
        }//0:左上 1：右上 2：右下 3：左下

    constructor()

    constructor(attribute: NodeAttribute) {
        radius = attribute.backgroundRadius.toFloat()
        alpha.applyWith(attribute.alpha)
        color.applyWith(attribute.backgroundColor)
        // Copies the shadow so later edits to this style's shadow don't change the attribute's
        // shadow.
        shadow = Shadow(attribute.shadow)
        attribute.radius().let { radiusArr = floatArrayOf(it[0], it[1], it[2], it[3]) }
    }

    /**
     * 提供一些通用的方法：校验圆角Radius设置是否可画
     */
    fun checkRadiusValid(): Boolean {
        // Goes through the getter, so a positive uniform radius alone makes this true.
        radiusArr.forEach { if (it > 0) return true }
        return false
    }

    fun getRadiusPacked(): Long {
        val arr = radiusArr
        //0:左上 1：右上 2：右下 3：左下 每个角取整数部分的低16bit，共64bit
        return arr[0].toLong().and(0xFFFF).shl(48) or
                arr[1].toLong().and(0xFFFF).shl(32) or
                arr[2].toLong().and(0xFFFF).shl(16) or
                arr[3].toLong().and(0xFFFF).shl(0)
    }

    companion object {
        const val STYLE_FILL = 0

        const val STYLE_STROKE = 1
    }

}
