/*
 * Fills a desktop-meeting control panel with a QR code image, an optional meeting title and a line
 * naming the current controller, and keeps these current. bindView looks up the child views and
 * the call state, binds the lifecycle callback and draws once. After that, message 9 on the
 * meeting topic, four desktop and share VoipEvents, and each activity resume post a refreshView
 * through DelayedRunner instead of drawing inline. Every posting path first checks that
 * controlView has been assigned, so nothing is posted before bindView.
 */
package com.tencent.wework.multitalk.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.ViewLifecycleCallback
import com.tencent.wework.multitalk.controller.VoipCallActivity
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.weworklocal.foundation.callback.IGetUserCallback
import com.tencent.weworklocal.foundation.model.User
import unnamed.CallState
import unnamed.DelayedRunner
import unnamed.EventDispatcher2
import unnamed.Logger3
import unnamed.ResourceIds2
import unnamed.ShareSurfaceHolder
import unnamed.StringRes
import unnamed.TpfEventListener
import unnamed.UserService
import unnamed.ViewUtil
import unnamed.VoipEventBindable

class MeetingDesktopQbarAndTitleViewModel(
        val api: VoipMeetingModel
) : VoipEventBindable<View>, TpfEventListener {
    /**
     * lateinit, so isControlViewInvalid can tell an instance that was never bound; reading it
     * before bindView throws.
     */
    private lateinit var controlView: View
    private var qrCodeImage: ImageView? = null

    private var nameText: ConfigurableTextView? = null
    private var labelText: ConfigurableTextView? = null
    private var titleText: ConfigurableTextView? = null

    /**
     * Read from the hosting activity in bindView; refreshView dereferences it with !!, so it
     * depends on that value being non-null.
     */
    private var callState: CallState? = null

    /**
     * A null view is ignored and leaves every field unset. The views and callState are assigned
     * before refreshView runs, because it reads both.
     */
    override fun bindView(v: View?) {
        if (v == null) {
            return
        }

        controlView = v
        qrCodeImage = v.findViewById(ResourceIds2.camera)
        nameText = v.findViewById(ResourceIds2.right_top_title)
        titleText = v.findViewById(ResourceIds2.middle_title)
        labelText = v.findViewById(ResourceIds2.right_top_label)
        callState = VoipCallActivity.getCallState(v.context)
        lifecycleCallback.bind(v)

        refreshView()
    }

    fun refreshView() {
        if (isControlViewInvalid()) return

        // The title is shown only when the call state reports control for its own controlVid; the
        // name row below reads the dispatcher's controlVid instead.
        if (callState!!.isControlling(callState!!.controlVid)) {
            ViewUtil.setVisible(titleText, true)
            titleText?.text = ShareSurfaceHolder.formatTitle(api, api.title, false)
        } else {
            ViewUtil.setGone(titleText)
        }

        qrCodeImage?.let {
            // A null bitmap leaves whatever image the view already shows.
            val qrcode: Bitmap? = EventDispatcher2.getInstance().createAndroidBoxQRCodeBitmap(3)
            if (qrcode != null) {
                it.setImageBitmap(qrcode)
            }
        }

        val controlVid = EventDispatcher2.getInstance().controlVid

        // Zero is treated as no controller: the label is hidden and the fallback text is shown
        // without a user lookup.
        if (controlVid == 0L) {
            ViewUtil.setGone(labelText)
            nameText?.text = WwUtil.getString(StringRes.no_controller)
        } else {
            // The lookup reports back through a callback that writes nameText and labelText; a
            // non-zero errCode or a null user falls back to the no-controller text.
            UserService.getInstance().getUserByIdWithScene(
                    EventDispatcher2.getInstance().controlVid,
                    13,
                    0, object : IGetUserCallback {
                override fun onResult(errCode: Int, user: User?) {
                    if (errCode == 0 && user != null) {
                        ViewUtil.setVisible(labelText, true)
                        nameText?.text = WwUtil.getString(StringRes.controller_prefix) + user.displayName
                    } else {
                        ViewUtil.setGone(labelText)
                        nameText?.text = WwUtil.getString(StringRes.no_controller)
                    }
                }
            })
        }
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        // Kotlin's equals on a nullable String makes a null topic compare false instead of
        // throwing.
        if (topic.equals("topic_meeting_event")) {
            when (msgCode) {
                9 -> {
                    Logger3.log(TAG, "MeetingDesktopQbarAndTitleViewModel recive MSG_CODE_MEETING_DESKTOP_QBAR_SCAN_CANCEL_CTRL")
                    // 如果view已经不存在了，就不触发刷新
                    if (!isControlViewInvalid()) {
                        // Posted through DelayedRunner, so the refresh runs later rather than
                        // inside event dispatch.
                        postRefresh()
                    }
                }
            }
        }
    }

    override fun onVoipEvent(event: VoipEvent?) {
        when (event) {
            VoipEvent.STATE_DESKTOP_CHANGE_CONTROLER,
            VoipEvent.STATE_DESKTOP_CANCEL_CONTROL,
            VoipEvent.STATE_DESKTOP_APPLY_CONTROL,
            VoipEvent.STATE_SCENE_CHANGE_SHARE_DOC -> {
                // 如果view已经不存在了，就不触发刷新
                if (!isControlViewInvalid()) {
                    postRefresh()
                }
            }
            else -> {}
        }
    }

    /**
     * Returns true only while controlView is uninitialized; a bound View gives false from
     * equals(null), and any other throwable is also treated as valid.
     */
    private fun isControlViewInvalid(): Boolean {
        return try {
            controlView.equals(null)
        } catch (e: UninitializedPropertyAccessException) {
            true
        } catch (e: Throwable) {
            false
        }
    }

    private fun postRefresh() {
        DelayedRunner.post {
            refreshView()
        }
    }

    /**
     * Bound to the view in bindView; it registers this object for the topics when the activity is
     * created and unregisters it when the activity is destroyed.
     */
    private val lifecycleCallback = object : ViewLifecycleCallback() {
        override fun keepAlive(): Boolean {
            return false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger3.log(TAG, "MeetingDesktopQbarAndTitleViewModel onActivityCreated:", activity)
            WwUtil.getEventRegistry().register(this@MeetingDesktopQbarAndTitleViewModel, topics)
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger3.log(TAG, "MeetingDesktopQbarAndTitleViewModel onActivityDestroyed:", activity)
            WwUtil.getEventRegistry().unregister(this@MeetingDesktopQbarAndTitleViewModel, topics)
        }

        // Each resume posts a redraw, so the QR code, title and controller name are rebuilt on
        // return to the activity.
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)

            // 如果view已经不存在了，就不触发刷新
            if (!isControlViewInvalid()) {
                postRefresh()
            }
        }
    }

    /**
     * Declared after lifecycleCallback but read only inside its callbacks, which run after
     * construction.
     */
    private val topics = arrayOf<String?>("topic_meeting_event")

    companion object {
        private const val TAG = "MeetingDesktopQbarAndTitleViewModel"
    }
}
