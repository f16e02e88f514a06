/*
 * Base activity that wraps its base context for inflation, builds its MVVM lifecycle as it is
 * created and ends every view model when it is destroyed. The lifecycle is built on the first read
 * of mvvmLifecycle and cached, with initViewModel as the hook each new view model goes through.
 * onCreate reads it so that it exists before any content is inflated. On destroy the view tree is
 * detached for good, then the post-destroy listeners run.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An activity whose MVVM views get view models: they are attached while the activity's window
 * shows them, and all of them end with the activity.
 */
open class MVVMActivity : AppCompatActivity(), MVVMLifecycleOwner {

    fun interface ActivityPostDestroyListener {
        fun onActivityPostDestroy(activity: MVVMActivity)
    }

    /**
     * Copy-on-write, so a listener can remove itself while onDestroy walks the list.
     */
    private val postDestroyListeners = CopyOnWriteArrayList<ActivityPostDestroyListener>()
    private var lifecycle: MVVMLifecycle? = null

    override val mvvmLifecycle: MVVMLifecycle
        get() = lifecycle ?: MVVMLifecycle(this) { view, viewModel -> initViewModel(view, viewModel) }.also { lifecycle = it }

    /**
     * The cast only holds if the inflater service of the context set in attachBaseContext is an
     * ObservableLayoutInflater; otherwise it throws ClassCastException.
     */
    override val observableLayoutInflater: ObservableLayoutInflater
        get() = getSystemService(LAYOUT_INFLATER_SERVICE) as ObservableLayoutInflater

    override val contentView: ViewGroup
        get() = findViewById(android.R.id.content)

    override val decorView: ViewGroup
        get() = window.decorView as ViewGroup

    /** The plain values among the intent's extras. */
    override val navigatorContext: Variant
        get() = Variant.CREATOR.newMap().apply {
            val extras = intent?.extras ?: return@apply
            for (key in extras.keySet()) {
                @Suppress("DEPRECATION")
                val value = extras.get(key)
                // Only String, Boolean, Int, Long and Double extras are copied, and others are
                // skipped. With no intent or no extras, the map is empty.
                if (value is String || value is Boolean || value is Int || value is Long || value is Double) set(key, value)
            }
        }.variant

    open fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {}

    fun addPostDestroyListener(listener: ActivityPostDestroyListener) {
        postDestroyListeners.add(listener)
    }

    fun removePostDestroyListener(listener: ActivityPostDestroyListener) {
        postDestroyListeners.remove(listener)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ObservableLayoutInflater.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvvmLifecycle
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so every view model is detached and destroyed before the
        // post-destroy listeners are told.
        mvvmLifecycle.viewLifecycle.permanentlyDetachViewTree("activity destroyed")
        postDestroyListeners.forEach { it.onActivityPostDestroy(this) }
    }
}
