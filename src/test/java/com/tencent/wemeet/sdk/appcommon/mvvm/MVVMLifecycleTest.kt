/*
 * Tests the MVVM lifecycle of views that implement MVVMView. A view's model is created when the
 * view is added under an owning context and attached once the window shows. It is detached and
 * destroyed with the activity or dialog that owns it; a re-attachable popup keeps the model across
 * dismissals. RecyclerView item models follow recycle, reuse and destroy. MvvmTestActivity
 * installs an inflater factory before super.onCreate, so TextViews inflated into a RecyclerView
 * become TestItemViews. A WindowContext's window manager turns added windows into overlays.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.component.AllowReAttachRootView
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMDialog
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMPopupWindow
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMViewController
import com.tencent.wemeet.sdk.appcommon.mvvm.component.WindowContext
import com.tencent.wemeet.sdk.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An empty model; the tests only read its attached and destroyed state.
 */
class TestViewModel : StatefulViewModel()

/**
 * Records each lifecycle callback and each title change in order, so a test can assert the whole
 * sequence.
 */
class TestView(context: Context) : FrameLayout(context), MVVMView<TestViewModel> {
    val events = mutableListOf<String>()
    override fun onViewModelCreated(vm: TestViewModel) { events += "created" }
    override fun onViewModelAttached(vm: TestViewModel) { events += "attached" }
    override fun onViewModelDetached() { events += "detached" }

    /**
     * Bound to the title property and called with the new value when the model sets it.
     */
    @VMProperty("title")
    fun onTitle(title: Variant) { events += "title=$title" }
}

/**
 * Needs no overrides: being an MVVMView is enough to get an item model.
 */
class TestItemView(context: Context) : TextView(context), MVVMView<TestViewModel>

/** Items inflated for a RecyclerView from a framework layout become MVVM item views. */
class MvvmTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate: a LayoutInflater accepts only one factory, and AppCompat
        // installs its own during onCreate if none is set.
        LayoutInflater.from(this).factory2 = object : LayoutInflater.Factory2 {
            // Only a TextView whose parent is a RecyclerView is replaced; returning null lets the
            // inflater build every other view as usual.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                if (parent is RecyclerView && name == "TextView") TestItemView(context) else null

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = null
        }
        super.onCreate(savedInstanceState)
    }
}

/** Re-attachable for the life of its activity; read while the popup constructs, so not from a field. */
class TestPopup(context: Context) : MVVMPopupWindow(context) {
    /**
     * Reaches the activity by unwrapping the popup's context once; any other context chain fails
     * the cast.
     */
    override val allowReAttachRootView: AllowReAttachRootView
        get() = AllowReAttachRootView(((context as ContextWrapper).baseContext as AppCompatActivity).lifecycle)
}

@RunWith(RobolectricTestRunner::class)
class MVVMLifecycleTest {
    /**
     * Runs everything queued on the main looper, so posted attach and detach work has finished.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aViewsModelIsCreatedOnAddAttachedInTheWindowAndEndsWithTheActivity() {
        val controller = Robolectric.buildActivity(MvvmTestActivity::class.java).create()
        val activity = controller.get()
        val view = TestView(activity)
        activity.setContentView(view)
        // The model already exists after setContentView in the created state, but it stays
        // detached until the window is visible.
        val vm = view.viewModel as TestViewModel
        assertFalse(vm.attached)
        controller.start().resume().visible()
        idle()
        assertTrue(vm.attached)
        // A controller built afterwards for the same view also reports it as attached.
        assertTrue(MVVMViewController(activity, view).isAttached())
        vm.setProp("title", Variant.of("hi"))
        controller.pause().stop().destroy()
        // detached comes after the title change, and destroying the activity also marks the model
        // destroyed.
        assertEquals(listOf("created", "attached", "title=hi", "detached"), view.events)
        assertTrue(vm.destroyed)
    }

    @Test
    fun itemViewModelsFollowTheRecycledViewPool() {
        val controller = Robolectric.buildActivity(MvvmTestActivity::class.java).create()
        val activity = controller.get()
        val models = mutableListOf<StatefulViewModel>()
        val reasons = mutableListOf<String>()
        // Collects every created model and the reason of every lifecycle event.
        activity.mvvmLifecycle.viewModelLifecycle.addLifecycleListener { event, _, vm ->
            if (event is ViewModelLifecycleEvent.CREATED) models += vm
            reasons += event.reason
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With a cache size of 0, items that scroll off go straight to the recycled pool,
            // where the reasons below are reported.
            setItemViewCacheSize(0)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 40
                // Inflating into the RecyclerView goes through the activity's factory, so every
                // item becomes a TestItemView. The fixed 100px height makes 40 items overflow the
                // screen.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
                        .apply { layoutParams.height = 100 }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = "item $position"
                }
            }
        }
        activity.setContentView(list)
        controller.start().resume().visible()
        idle()
        assertTrue(list.getChildAt(0) is TestItemView)
        // There must be one attached model for each visible child.
        assertEquals(list.childCount, models.count { it.attached })

        // 3000px is 30 items of 100px, so items leave the screen and are recycled, then reused for
        // new ones. The attached count still matches the visible children.
        list.scrollBy(0, 3000)
        idle()
        assertEquals(list.childCount, models.count { it.attached })
        assertTrue("item view recycled" in reasons && "item view reusued" in reasons)

        // Without an adapter the pool takes every item: those past its size, then the rest on clear, end.
        list.adapter = null
        idle()
        assertTrue("item view destroyed" in reasons)
        assertTrue(models.all { it.destroyed })

        controller.pause().stop().destroy()
        assertTrue(models.all { it.destroyed })
    }

    @Test
    fun aDialogsModelsEndWhenItIsDismissed() {
        val activity = Robolectric.buildActivity(MvvmTestActivity::class.java).setup().get()
        // The view is built from the dialog's own context, so the dialog is its owner.
        val dialog = MVVMDialog(activity)
        val view = TestView(dialog.context)
        dialog.setContentView(view)
        dialog.show()
        idle()
        assertTrue(view.viewModel.attached)
        dialog.dismiss()
        idle()
        assertEquals(listOf("created", "attached", "detached"), view.events)
        // After dismiss, the owner of the dialog context no longer holds a model for the view.
        assertNull(MVVMLifecycle.ownerOf(dialog.context)!!.mvvmLifecycle.viewModelLifecycle.getViewModel(view))
    }

    @Test
    fun aReAttachablePopupKeepsItsModelsUntilItsParentEnds() {
        val controller = Robolectric.buildActivity(MvvmTestActivity::class.java).setup()
        val activity = controller.get()
        val popup = TestPopup(activity)
        val view = TestView(popup.context)
        popup.contentView = view
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        idle()
        popup.dismiss()
        idle()
        // Dismissing detaches the model but does not destroy it.
        assertFalse(view.viewModel.attached)
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        idle()
        // Only one "created" appears in the events, so the model read after the second show is the
        // same one, attached again.
        val vm = view.viewModel
        assertTrue(vm.attached)
        controller.pause().stop().destroy()
        assertTrue(vm.destroyed)
        assertEquals(listOf("created", "attached", "detached", "attached", "detached"), view.events)
    }

    @Test
    fun windowContextMakesItsWindowsOverlays() {
        val activity = Robolectric.buildActivity(MvvmTestActivity::class.java).setup().get()
        // addView through this window manager rewrites the caller's params in place.
        val manager = WindowContext(activity).getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams().apply { flags = WindowManager.LayoutParams.FLAG_FULLSCREEN }
        manager.addView(View(activity), params)
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type)
        val overlay = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        // Masking with overlay | FULLSCREEN shows that both overlay flags are set and FULLSCREEN
        // is cleared.
        assertEquals(overlay, params.flags and (overlay or WindowManager.LayoutParams.FLAG_FULLSCREEN))
    }
}
