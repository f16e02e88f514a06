package com.tencent.wemeet.sdk.appcommon

import android.app.Dialog
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A view model of named properties. Setting a property to a new value runs the handlers bound to
 * that name with the new and the old value; the attach state follows the view it serves.
 */
open class StatefulViewModel(val viewModelType: Int = 0) {

    interface PropChangedHandler {
        fun handlePropChanged(newValue: Variant, oldValue: Variant)
    }

    interface MapPropChangedHandler {
        fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map)
    }

    interface PrimitivePropChangedHandler {
        fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive)
    }

    /** Builds the dialog that the view model asks for; `callback` takes the user's answer. */
    abstract class UIAlertHandler {
        abstract fun onBuild(param: Variant.Map, callback: Long): Dialog
    }

    abstract class UIToastHandler {
        abstract fun onShow(param: Variant.Map, callback: Long): WmToast
    }

    class IllegalAttachStateException(message: String) : IllegalStateException(message)

    private val props = HashMap<String, Variant>()
    private val handlers = HashMap<String, MutableList<(Variant, Variant) -> Unit>>()
    private var alertHandler: UIAlertHandler? = null
    private var toastHandler: UIToastHandler? = null

    var attached = false
        private set
    var visible = false
        private set
    var destroyed = false
        private set
    var createContext: Variant = Variant.NULL
        private set
    var attachContext: Variant = Variant.NULL
        private set

    /** The navigator context of the attached view, handed on when the route changes. */
    var updateRouterParams: Variant = Variant.NULL

    fun created(context: Variant) {
        createContext = context
    }

    fun attached(context: Variant) {
        if (attached) throw IllegalAttachStateException("view model $this is attached already")
        attached = true
        attachContext = context
    }

    fun detached() {
        if (!attached) throw IllegalAttachStateException("view model $this is not attached")
        attached = false
    }

    fun destroy() {
        destroyed = true
        handlers.clear()
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun getProp(name: String): Variant = props[name] ?: Variant.NULL

    /** Stores the value and runs the bound handlers when it differs from the stored one. */
    fun setProp(name: String, value: Variant) {
        val old = getProp(name)
        if (destroyed || old == value) return
        props[name] = value
        handlers[name]?.toList()?.forEach { it(value, old) }
    }

    fun bindPropChanged(name: String, handler: PropChangedHandler) =
        bind(name) { new, old -> handler.handlePropChanged(new, old) }

    fun bindPropChanged(name: String, handler: MapPropChangedHandler) =
        bind(name) { new, old -> handler.handlePropChanged(new.asMap(), old.asMap()) }

    fun bindPropChanged(name: String, handler: PrimitivePropChangedHandler) =
        bind(name) { new, old -> handler.handlePropChanged(new as Variant.Primitive, old as Variant.Primitive) }

    fun bindStateful(handler: MapPropChangedHandler) = bindPropChanged(STATEFUL, handler)

    fun bindStateless(handler: MapPropChangedHandler) = bindPropChanged(STATELESS, handler)

    private fun bind(name: String, handler: (Variant, Variant) -> Unit) {
        handlers.getOrPut(name) { mutableListOf() }.add(handler)
    }

    fun bindUIHandler(handler: UIAlertHandler) {
        alertHandler = handler
    }

    fun bindUIHandler(handler: UIToastHandler) {
        toastHandler = handler
    }

    /** Asks the bound alert handler for a dialog; [onResult] gets the answer. */
    fun buildAlert(param: Variant.Map, onResult: (Variant) -> Unit): Dialog? =
        alertHandler?.onBuild(param, registerCallback(onResult))

    fun showToast(param: Variant.Map, onResult: (Variant) -> Unit): WmToast? =
        toastHandler?.onShow(param, registerCallback(onResult))

    override fun toString() = "${javaClass.simpleName}(type=$viewModelType)"

    companion object {
        const val STATEFUL = "stateful"
        const val STATELESS = "stateless"

        private val callbacks = ConcurrentHashMap<Long, (Variant) -> Unit>()
        private val nextCallback = AtomicLong(1)

        fun registerCallback(callback: (Variant) -> Unit): Long =
            nextCallback.getAndIncrement().also { callbacks[it] = callback }

        /** Hands the result to the callback once; later calls with the same handle do nothing. */
        fun invokeCallback(handle: Long, result: Variant) {
            callbacks.remove(handle)?.invoke(result)
        }
    }
}
