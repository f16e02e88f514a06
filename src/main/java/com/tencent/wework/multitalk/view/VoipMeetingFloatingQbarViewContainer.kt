/*
 * Keeps a floating QR code image and its tip view, found under rootView, in step with the scan
 * state that EventDispatcher2's service reports for qrcodeType. As a lifecycle observer it
 * registers for the meeting event topic and redraws on resume, and unregisters on pause and on
 * destroy. While registered, message codes 7, 8 and 9 on that topic queue another redraw through
 * DelayedRunner.
 */
package com.tencent.wework.multitalk.view

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.wework.common.utils.WwUtil

import unnamed.DelayedRunner
import unnamed.EventDispatcher
import unnamed.EventDispatcher2
import unnamed.MeetingEvent
import unnamed.ResourceIds2
import unnamed.TpfEventListener

class VoipMeetingFloatingQbarViewContainer constructor(val qrcodeType: Int, val rootView: View?, val controlPanel: View?=null) : TpfEventListener, LifecycleObserver {

    /**
     * Counts as shown only when the panel exists, is not GONE and sits at translationX exactly 0f.
     * A panel slid aside to translationX 300f counts as hidden, while an INVISIBLE panel at 0f
     * still counts as shown.
     */
    fun isControlPanelVisible(): Boolean {
        if (controlPanel == null || controlPanel.visibility == View.GONE) {
            return false
        }
        if(controlPanel.translationX==0f){
            return true
        }
        return false
    }

    fun refreshView(){
        // If the service returns a null bitmap, the image view keeps its previous bitmap.
        this.findQrcodeImageView()?.let {
            val bmp = EventDispatcher2.getService().createAndroidBoxQRCodeBitmap(3)
            if(bmp!=null){
                it.setImageBitmap(bmp)
            }
        }

        // The tip shows only when the code is unscanned, the panel is hidden and fail-safe mode is
        // on; every other case hides it.
        if(!isQrcodeScanned() && !isControlPanelVisible()){
            this.findTipView()?.visibility=if(isQrcodeScanFailSafe()) View.VISIBLE else View.GONE
        }else{
            this.findTipView()?.visibility=View.GONE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        WwUtil.getTpfDispatcher().register(this, arrayOf(
            "topic_meeting_event"))
        refreshView()
    }

    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        if("topic_meeting_event" == topic) {
            if(msgCode== 7 || msgCode==8  || msgCode== 9) {
                // The redraw is posted instead of being run inside the callback, and it reads the
                // scan state again when it runs.
                DelayedRunner.post {
                    this.refreshView()
                }
            }
        }
    }

    fun findTipView():View?{
        return rootView?.findViewById(ResourceIds2.qbarTipView)
    }

    fun findQrcodeImageView():ImageView?{
        return rootView?.findViewById(ResourceIds2.qbarImageView)
    }

    fun isQrcodeScanned():Boolean{
        return EventDispatcher2.getService().isScanned(qrcodeType)
    }

    fun isQrcodeScanFailSafe():Boolean{
        return EventDispatcher2.getService().isScanFailSafeMode(qrcodeType)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        WwUtil.getTpfDispatcher().unregister(this, arrayOf("topic_meeting_event"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        WwUtil.getTpfDispatcher().unregister(this, arrayOf("topic_meeting_event"))
    }

    override fun onTPFEvent(event: MeetingEvent?) {
        EventDispatcher.onTPFEvent(this, event)
    }
    override fun useNewMode(): Boolean {
        return EventDispatcher.useNewMode(this)
    }
}
