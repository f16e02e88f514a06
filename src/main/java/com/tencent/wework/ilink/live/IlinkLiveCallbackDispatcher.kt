/*
 * Fans out each event received by this singleton callback to every registered listener, holding
 * listeners only through weak references so that registering never keeps one alive. Each override
 * forwards its arguments unchanged through dispatch, which also prunes entries whose listener has
 * been collected.
 */
package com.tencent.wework.ilink.live

import android.content.Intent
import com.tencent.ilinklive.IlinkLiveCallback
import java.lang.ref.WeakReference
import unnamed.BaseIlinkLiveCallback

object IlinkLiveCallbackDispatcher : BaseIlinkLiveCallback() {
    /**
     * Shared list with no synchronization; the same listener may appear more than once and then
     * receives each event once per entry.
     */
    @JvmField
    val callbacks = mutableListOf<WeakReference<IlinkLiveCallback>>()

    fun register(callback: IlinkLiveCallback) {
        callbacks.add(WeakReference(callback))
        "callback size : ${callbacks.size}"
    }

    // Runs the action on every live callback and drops references that were collected.
    fun dispatch(action: (callback: IlinkLiveCallback) -> Unit) {
        // Iterating a snapshot lets a listener call register or unregister from inside its handler
        // without breaking the loop over the live list.
        val copyOfCallbacks = mutableListOf<WeakReference<IlinkLiveCallback>>()
        copyOfCallbacks.addAll(callbacks)
        copyOfCallbacks.forEach {
            val callback = it.get()
            if (callback == null) {
                // WeakReference uses identity equality, so only this exact stale entry is removed.
                callbacks.remove(it)
            } else {
                action.invoke(callback)
            }
        }
    }

    fun unregister(callback: IlinkLiveCallback?) {
        val iterator = callbacks.iterator()
        while (iterator.hasNext()) {
            // Removes every matching entry, duplicates included; passing null removes all entries
            // whose listener was already collected.
            if (iterator.next().get() == callback) {
                iterator.remove()
            }
        }
    }

    override fun onStartActivityForResult(intent: Intent?, requestCode: Int) {
        // A listener added during this dispatch is not called until the next event.
        dispatch {
            it.onStartActivityForResult(intent, requestCode)
        }
    }

    override fun onRequestPermission(permissions: Array<out String>?, requestCode: Int) {
        dispatch {
            it.onRequestPermission(permissions, requestCode)
        }
    }

    override fun onRequestHideWebView() {
        dispatch { it.onRequestHideWebView() }
    }

    override fun onRequestCloseWebView() {
        dispatch { it.onRequestCloseWebView() }
    }

    override fun onLoginComplete(errCode: Int, subErrCode: Int, message: String?) {
        "onLoginComplete $errCode, $subErrCode"
        dispatch {
            it.onLoginComplete(errCode, subErrCode, message)
        }
    }

    override fun onLogoutComplete() {
        dispatch {
            it.onLogoutComplete()
        }
    }

    override fun onLiveStart() {
        dispatch {
            it.onLiveStart()
        }
    }

    override fun onLiveStop() {
        dispatch {
            it.onLiveStop()
        }
    }

    override fun onLiveRtmpUrlUpdate(roomId: String?) {
        dispatch {
            it.onLiveRtmpUrlUpdate(roomId)
        }
    }

    override fun onFinderUserPageComplete(taskId: Long, resp: String?) {
        "onFinderUserPageComplete $taskId"
        dispatch {
            it.onFinderUserPageComplete(taskId, resp)
        }
    }

    override fun onFinderGetCommentDetailComplete(taskId: Long, resp: String?) {
        "onFinderGetCommentDetailComplete $taskId"
        dispatch {
            it.onFinderGetCommentDetailComplete(taskId, resp)
        }
    }

}
