/*
 * Moves one element's view along Y between its resting place at 0 and an offset on its hiding
 * side, either animated through the view's ViewPropertyAnimator or set at once. show and hide
 * record the target in mToShow before moving. With animateVisibility, the view is made visible
 * before any show move and invisible when a hide animation ends. Each animator event is passed on
 * to the optional callback, so a listener can follow the start, end, cancel and repeat of the
 * move.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.anim

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

import com.tencent.wemeet.sdk.util.log.LogTag

import unnamed.R

/**
 * @class MeetingElementAnimator
 * 执行会议动画元素的显示隐藏，根据AnimationElement中的信息
 * @property mElement 动画元素
 * @property mDuration 动画时长，从整型资源中读取
 * @property callback 动画callback
 * */
class MeetingElementAnimator constructor(
    private val mElement: AnimationElement,
    val callback: Animator.AnimatorListener? = null
) : Animator.AnimatorListener {

    companion object {
        const val DIRECTION_UP = 0 //隐藏方向为向上
        const val DIRECTION_DOWN = 1 //隐藏方向为向下
        private const val TAG = "MeetingElementAnimator"
        private const val UNSET: Float = -1f
    }

    private var mToShow: Boolean = false
    private val mDuration: Long =
        mElement.view.resources.getInteger(R.integer.wm_meeting_element_anim_duration)
            .toLong()

    private var mAnimator: ViewPropertyAnimator? = null
    private var mCanceled = false

    /**
     * @param animate 如果为true，执行animateTo；否则，执行goTo
     * 在hide时如果为true，则mAnimator执行值为y轴偏移的animator
     * hide时如果为false，则直接将view的位置设置到顶部或底部
     * */
    fun hide(animate: Boolean = true) {
        mToShow = false
        val animation = if (animate) this::animateTo else this::goTo
        // Upward hiding uses a negative offset: an element 120 px tall goes to translationY -120,
        // while any other direction value moves it down by the same amount.
        if (mElement.directionToHide == DIRECTION_UP) {
            animation(-mElement.animationDy)
        } else {
            animation(mElement.animationDy)
        }
    }

    /**
     * @param shown 如果为true，则显示动画，如果为false，则隐藏动画
     * */
    fun setShown(shown: Boolean, animate: Boolean = true) {
        if (shown) show(animate) else hide(animate)
    }

    /**
     * @param animate 如果为true，则执行值为y轴偏移的动画；如果为false，则直接将view的位置恢复到原位置
     * */
    fun show(animate: Boolean = true) {
        mToShow = true
        if (animate) {
            animateTo(0)
        } else {
            goTo(0)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        callback?.onAnimationRepeat(animation)
    }

    internal fun animateTo(y: Int) {
        LogTag.DEFAULT
        updateVisibilityIfNeeded()
        // Stops any move still running, so two animations never drive translationY at once.
        mAnimator?.cancel()
        mAnimator = mElement.view.animate().translationY(y.toFloat()).setDuration(mDuration)
            .setListener(this@MeetingElementAnimator)
    }

    /**
     * Starts no animator, so the callback gets no events, and a hide done this way leaves
     * visibility as it is.
     */
    internal fun goTo(y: Int) {
        updateVisibilityIfNeeded()
        mAnimator?.cancel()
        mAnimator = null
        mElement.view.translationY = y.toFloat()
    }

    /**
     * 如果需要显示且AnimationElement的animateVisibility为true，将view置为可见
     * */
    private fun updateVisibilityIfNeeded() {
        if (mToShow && mElement.animateVisibility) {
            mElement.view.visibility = View.VISIBLE
        }
    }

    /**
     * 当不需要显示且mElement.animateVisibility为true，隐藏view
     * */
    override fun onAnimationEnd(animation: Animator) {
        // Cleared so a later animateTo or goTo finds nothing to cancel.
        mAnimator = null
        if (!mToShow && mElement.animateVisibility) {
            mElement.view.visibility = View.INVISIBLE
        }
        callback?.onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        mCanceled = true
        callback?.onAnimationCancel(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        mCanceled = false
        callback?.onAnimationStart(animation)
    }
}
