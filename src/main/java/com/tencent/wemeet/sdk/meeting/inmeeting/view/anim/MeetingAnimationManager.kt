package com.tencent.wemeet.sdk.meeting.inmeeting.view.anim

import android.animation.Animator

import com.tencent.wemeet.sdk.util.log.LogTag

import java.util.concurrent.CopyOnWriteArrayList


/**
 * 会议元素显示隐藏动画管理
 * 记录会议状态、保存activity容器内会议元素、控制各元素动画执行
 * */
class MeetingAnimationManager constructor(
    vararg animationElements: AnimationElement
) : Animator.AnimatorListener {

    /**
     * Copy-on-write lets a callback add or remove itself while callbacks are being iterated.
     */
    private val mCallbacks: CopyOnWriteArrayList<Callback> = CopyOnWriteArrayList<Callback>()
    private val mAnimators: MutableList<MeetingElementAnimator> =
        ArrayList<MeetingElementAnimator>(animationElements.size).apply {
            animationElements.forEach {
                add(
                    MeetingElementAnimator(
                        mElement = it,
                        callback = this@MeetingAnimationManager
                    )
                )
            }
        }
    /**
     * Starts hidden, so elements added before any show() are snapped to their hidden position.
     */
    private var mAnimationState = ANIMATION_STATE_HIDDEN
    private val mEventCounts = IntArray(4)
    private var mBatchSize = 0

    interface Callback {

        fun onAnimationStart(animation: MeetingAnimationManager) {}

        fun onAnimationEnd(animation: MeetingAnimationManager) {}

        fun onAnimationCancel(animation: MeetingAnimationManager) {}

        fun onAnimationRepeat(animation: MeetingAnimationManager) {}
    }

    fun show() {
        mBatchSize = mAnimators.size
        // A running batch is cancelled and ends in the old state before the new one is set.
        mAnimators.forEach {
            it.show()
        }
        setAnimationState(ANIMATION_STATE_SHOWING)
    }

    fun hide() {
        mBatchSize = mAnimators.size
        mAnimators.forEach {
            it.hide()
        }
        setAnimationState(ANIMATION_STATE_HIDING)
    }

    /**
     * 设置mEventCounts[type]，如果达到mBatchSize，重新赋值为0并执行block方法
     * */
    private inline fun onAnimationEvent(type: Int, block: () -> Unit) {
        // Every element animator of the running batch reports here, so the block runs once per
        // mBatchSize events of one type. With 3 elements, the third end fires it and resets the
        // count. Start (0), end (1), cancel (2) and repeat (3) events are counted apart.
        mEventCounts[type]++
        if (mEventCounts[type] >= mBatchSize) {
            mEventCounts[type] = 0
            block()
        }
    }

    private fun setAnimationState(value: Int) {
        mAnimationState = value
        LogTag.DEFAULT
    }

    fun addAnimation(animationElement: AnimationElement) {
        // Added elements are snapped with goTo, which starts no animator. This puts them in line
        // with the current state; a running batch still waits only for the elements it started.
        val animator = MeetingElementAnimator(mElement = animationElement, callback = this)
        mAnimators.add(animator)
        when (mAnimationState) {
            ANIMATION_STATE_SHOWING, ANIMATION_STATE_SHOWN -> {
                animator.show(false)
            }

            ANIMATION_STATE_HIDING, ANIMATION_STATE_HIDDEN -> {
                animator.hide(false)
            }
        }
    }


    /**
     * @param shown 如果为true，则显示动画，如果为false，则隐藏动画
     * */
    fun setShown(shown: Boolean) {
        LogTag.DEFAULT
        if (shown) show() else hide()
    }


    fun addCallback(callback: Callback) {
        mCallbacks.add(callback)
    }

    fun removeCallback(callback: Callback): Boolean {
        return mCallbacks.remove(callback)
    }

    companion object {
        private const val TAG = "MeetingElementAnimManager"
        const val ANIMATION_STATE_SHOWING = 0x01 //正在显示
        const val ANIMATION_STATE_SHOWN = 0x02 //显示动画显示完成
        const val ANIMATION_STATE_HIDING = 0x03 //正在隐藏
        const val ANIMATION_STATE_HIDDEN = 0x04 //隐藏动画隐藏完成
    }

    fun getAnimationState() = mAnimationState

    override fun onAnimationEnd(animation: android.animation.Animator) {
        onAnimationEvent(1) {
            setAnimationState(
                when (mAnimationState) {
                    // When the batch ends, a showing state settles to SHOWN and any other state
                    // settles to HIDDEN.
                    ANIMATION_STATE_SHOWING, ANIMATION_STATE_SHOWN -> ANIMATION_STATE_SHOWN
                    else -> ANIMATION_STATE_HIDDEN
                }
            )
            mCallbacks.forEach { it.onAnimationEnd(this) }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        onAnimationEvent(2) {
            mCallbacks.forEach { it.onAnimationCancel(this) }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        onAnimationEvent(3) {
            mCallbacks.forEach { it.onAnimationRepeat(this) }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        onAnimationEvent(0) {
            mCallbacks.forEach { it.onAnimationStart(this) }
        }
    }
}
