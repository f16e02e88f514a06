/*
 * Abstract popup window whose context is wrapped by ObservableLayoutInflater.wrapContext before
 * the superclass receives it. This lets the lifecycle object built during construction find an
 * observable inflater. A FrameLayout rootView is installed once as the real content view, and
 * later setContentView calls are routed into it. That keeps the lifecycle's content and decor
 * views fixed for the popup's whole life.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater

abstract class MVVMPopupWindow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) :
    ContextAvailablePopupWindow(
        ObservableLayoutInflater.wrapContext(context),
        attributeSet,
        defStyleAttr,
        defStyleRes
    ) {

    /**
     * Invoked through the lifecycle's view-model initializer. The default does nothing.
     */
    open fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {

    }

    /**
     * Built with the wrapped context that was handed to the superclass.
     */
    internal val rootView = FrameLayout(super.getContext())

    /**
     * Kept in a field so the lifecycle lives as long as the popup.
     */
    @Suppress("unused")
    private val mvvmPopupWindowLifecycle =
        MVVMPopupWindowLifecycle(
            this
        ) { view, viewModel -> initViewModel(view, viewModel) }


    /**
     * Read by the lifecycle during the superclass constructor, before subclass fields are set. An
     * override must not depend on subclass state.
     */
    open val allowReAttachRootView: AllowReAttachRootView?
        get() = null

    init {
        // Calls the superclass directly because the override below would try to add rootView into
        // itself.
        super.setContentView(rootView)
    }

    /**
     * Replaces whatever rootView held before. Passing null just empties it.
     */
    override fun setContentView(contentView: View?) {
        rootView.removeAllViews()
        if (contentView != null) {
            rootView.addView(contentView)
        }
    }

}
