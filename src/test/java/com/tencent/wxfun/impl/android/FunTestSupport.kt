/*
 * Shared helpers for the view tests: they start the engine as the app does, build template
 * archives in the engine's binary format, show a card in an activity, and find, list and tap views
 * in the tree. node and archive cooperate through the strings set. node records each string value
 * it types, and archive writes the recorded strings into the archive's string pool, so nodes must
 * be built before the archive that contains them. The set lives as long as the object, so strings
 * from earlier templates also appear in later pools.
 */
package com.tencent.wxfun.impl.android

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.tencent.wxfun.business.WeWorkBusinessModule
import com.tencent.wxfun.data.ConfigDataProtoBufConverter
import com.tencent.wxfun.data.common.BinaryMarshaller
import com.tencent.wxfun.data.common.EntryType
import com.tencent.wxfun.data.common.TypedValueCreator
import com.tencent.wxfun.data.common.Typedef
import com.tencent.wxfun.data.protobuf.Resource
import com.tencent.wxfun.parser.data.ConfigData
import com.tencent.wxfun.parser.data.TypedValue
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.platform.IFunViewTreeListener
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.FunViewGroup
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.resource.StringPool
import com.tencent.wxfun.utils.ColorHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The engine as the app starts it, and templates written the way the template tool writes them. */
object FunTestSupport {

    fun initEngine(): Context {
        // The Robolectric application serves as the context.
        val app = RuntimeEnvironment.getApplication()
        val loader = AndroidResourceLoader(app)
        // The same AndroidResourceLoader is passed for both loader parameters of doInit.
        FunViewAndroidInitHelper.instance.doInit(app, false, loader, loader)
        // The business module is initialised after the view layer, with null as its argument.
        WeWorkBusinessModule.init(null)
        return app
    }

    /**
     * Insertion-ordered, so pool entries are written in the order the strings were first met.
     */
    private val strings = LinkedHashSet<String>()

    /** A template node; attribute values are typed as the template tool types them. */
    fun node(name: String, vararg attrs: Pair<Int, String>, children: List<XmlNode> = emptyList()) =
        XmlNode(name, attrs.map { (id, value) ->
            val typed = if (ColorHelper.isColor(id)) {
                TypedValue(Typedef.COLOR.typeID, FunViewColorHelper.parseColor(value))
            } else {
                TypedValueCreator.make(id, value, StringPool, strings).let { TypedValue(it.first.typeID, it.second) }
            }
            XmlAttr(name = id, value = value, typedValue = typed)
        }, children)

    /** A template archive: its strings, the layout [id] and [selectors] by the names that views give them. */
    fun archive(id: String, root: XmlNode, vararg selectors: Pair<String, XmlNode>): ByteArray = BinaryMarshaller().apply {
        // Writes a leading int32 1, then the string pool, the layout, and one entry per selector.
        writeInt32(1)
        val pool = Resource.StringPool.newBuilder()
        // Each string is stored with the id StringPool.resID gives it, so typed values that refer
        // to that id resolve.
        strings.forEach { pool.addText(it).addResID(StringPool.resID(it)) }
        pool.size = strings.size
        entry(EntryType.STRING_POOL.typeId, pool.build().toByteArray())
        entry(EntryType.LAYOUT_CONFIG.typeId, ConfigDataProtoBufConverter.serialize(ConfigData(configId = id, type = 1, root = root)))
        selectors.forEach { (name, selector) ->
            val config = ConfigData(configId = StringPool.resID(name).toString(), type = 2, root = selector)
            entry(EntryType.LAYOUT_CONFIG.typeId, ConfigDataProtoBufConverter.serialize(config))
        }
    }.marshall()

    private fun BinaryMarshaller.entry(type: Int, data: ByteArray) {
        writeInt32(type)
        // Entries written here always carry an empty header.
        writeInt32(0)
        writeInt32(data.size)
        write(data)
    }

    /**
     * Searches FunTextViews and FunViewGroup children depth-first and returns the first view whose
     * text equals text exactly, or null.
     */
    fun BaseFunView.findText(text: String): FunTextView? = when (this) {
        is FunTextView -> takeIf { it.text?.toString() == text }
        is FunViewGroup -> childViews.firstNotNullOfOrNull { it.findText(text) }
        else -> null
    }

    /** A card in [activity]'s window, bound to [params], measured and laid out at [width]. */
    fun show(activity: Activity, params: DSLTreeParams, listener: IFunViewTreeListener, width: Int = 1080): FunView {
        val view = FunView(activity)
        // The listener is set before binding, so clicks on the freshly built tree reach it.
        view.setTreeListener(listener)
        activity.setContentView(view, FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Binding comes after setContentView, so the card is already in the activity's window when
        // its tree is built.
        view.bindDSLToView(params)
        // Lays out explicitly so view rects are valid without waiting for a layout pass.
        layOut(view, width)
        return view
    }

    fun layOut(view: View, width: Int) {
        // Width is fixed exactly and height is unconstrained, so the card takes its natural
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** A finger down and up on the middle of [target], then the click's delays. */
    fun tap(view: View, target: BaseFunView, deliver: (View, MotionEvent) -> Unit = { v, e -> v.dispatchTouchEvent(e) }) {
        // The target's viewLayoutRect is used as is, in the coordinates of the card that holds it;
        // callers offset events themselves when delivering through a container.
        val rect = target.viewLayoutRect
        val x = (rect.left + rect.right) / 2f
        val y = (rect.top + rect.bottom) / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up share the same down time; up comes 50 ms later, and both land at the centre
        // of the rect.
        deliver(view, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        deliver(view, MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Advances the main looper by 100 ms so that click work posted with a delay runs before
        // the test checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Returns a pre-order list of the view and all its descendants; a view that isn't a group
     * contributes only itself.
     */
    fun BaseFunView.all(): List<BaseFunView> = listOf(this) + ((this as? FunViewGroup)?.childViews?.flatMap { it.all() } ?: emptyList())
}
