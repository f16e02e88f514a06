package com.tencent.tdocsdk.preload

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsStringUtils

/**
 * Hidden child pages that a docs page (the parent, known by its host) runs in the background, and
 * the messages between them: a message calls the global function of that name in the other page
 * with the given arguments. The host of a parent page attaches its WebView so that children can
 * reach it. V is the browser SDK's WebView.
 */
abstract class BaseBackgroundWebViewServiceManager<V : Any> {
    private val children = ConcurrentHashMap<String, ConcurrentHashMap<String, V>>()
    private val parents = ConcurrentHashMap<String, V>()
    private val readyHosts = ConcurrentHashMap.newKeySet<String>()
    private val nextId = AtomicInteger()

    /** A child page for parentHost loading url; called on the main thread. */
    protected abstract fun createWebView(parentHost: String, url: String): V

    protected abstract fun destroyWebView(view: V)

    protected abstract fun evaluate(view: V, script: String)

    fun attachParent(host: String, view: V) {
        parents[host] = view
    }

    fun onJsReady(host: String) {
        readyHosts += host
    }

    fun isJsReady(host: String): Boolean = host in readyHosts

    /** Creates the child on the main thread and waits for it; the result names its id. */
    fun createSubProcessWebView(parentHost: String, url: String): JSONObject {
        val id = "webview_" + nextId.incrementAndGet()
        val view = onMainThread { createWebView(parentHost, url) }
        children.getOrPut(parentHost) { ConcurrentHashMap() }[id] = view
        return JSONObject().put("id", id)
    }

    fun destroySubProcessWebView(parentHost: String, webviewId: String): Boolean {
        val view = children[parentHost]?.remove(webviewId) ?: return false
        onMainThread { destroyWebView(view) }
        return true
    }

    fun sendToChild(parentHost: String, subProcessId: String, eventName: String, args: JSONArray): Boolean {
        val view = children[parentHost]?.get(subProcessId) ?: return false
        evaluate(view, callScript(eventName, args))
        return true
    }

    fun sendToParent(parentHost: String, eventName: String, args: JSONArray): Boolean {
        val view = parents[parentHost] ?: return false
        evaluate(view, callScript(eventName, args))
        return true
    }

    private fun callScript(func: String, args: JSONArray) =
        "(window[${JsStringUtils.toJsString(func)}] || function() {}).apply(window, $args);"

    private fun <T> onMainThread(block: () -> T): T {
        if (Looper.myLooper() == Looper.getMainLooper()) return block()
        val task = FutureTask(block)
        Handler(Looper.getMainLooper()).post(task)
        return task.get()
    }
}
