package com.tencent.wemeet.sdk.meeting.inmeeting.view.anim

import android.view.View

/**
 * @class AnimationElement
 * 记录会议动画元素的信息
 * @property view 动画View
 * @property directionToHide 动画元素隐藏的方向
 * @property animateVisibility 动画是否设置visibility
 * @property getAnimationDy lambda表达式，返回一个Int值，元素隐藏时dy的距离
 * */
class AnimationElement constructor(
    val view: View,
    val directionToHide: Int,
    val animateVisibility: Boolean = false,
    private val getAnimationDy: (() -> Int)? = null
) {
    /**
     * Read on every access, so a later layout height is used; without a lambda the view's own
     * height is used.
     */
    val animationDy: Int
        get() = getAnimationDy?.invoke() ?: view.height
}
