/*
 * Holds a shadow's color, blur radius and x/y offsets, with a constructor that copies all four
 * from another Shadow.
 */
package com.tencent.wxfun.platform.style

/**
 * 阴影配置
 */
class Shadow {
    var color = "#FFFFFF"      // 阴影颜色
    var radius = 0f    // 阴影半径
    var dx = 0f        // x轴阴影偏移
    var dy = 0f        // y轴阴影偏移

    constructor()

    constructor(shadow: Shadow) {
        color = shadow.color
        radius = shadow.radius
        dx = shadow.dx
        dy = shadow.dy
    }

}
