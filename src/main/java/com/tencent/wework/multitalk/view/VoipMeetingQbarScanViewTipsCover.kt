/*
 * Shows a cover view under rootView while EventDispatcher2's service reports qrcodeType as
 * scanned, and hides it otherwise. It follows the same lifecycle as the floating QR container: it
 * registers for the meeting event topic and redraws on resume, unregisters on pause and on
 * destroy, and redraws after codes 7, 8 or 9 on that topic.
 */
package com.tencent.wework.multitalk.view

import android.view.View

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

class VoipMeetingQbarScanViewTipsCover constructor(val qrcodeType: Int,val rootView: View?) : TpfEventListener, LifecycleObserver {

    fun refreshView(){
        if(this.isQrcodeScanned()){
            // A null rootView or a missing cover view turns either branch into a no-op through the
            // safe call.
            this.findCoverView()?.visibility=View.VISIBLE
        }else{
            this.findCoverView()?.visibility=View.GONE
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
            if(msgCode== 7 || msgCode==8 || msgCode== 9) {
                // The redraw is posted through DelayedRunner instead of running inside the event
                // callback, and it reads the scan state afresh when it runs.
                DelayedRunner.post {
                    this.refreshView()
                }
            }
        }
    }

    fun findCoverView():View?{
        return rootView?.findViewById(ResourceIds2.qbarScanTipsCover)
    }

    fun isQrcodeScanned():Boolean{
        return EventDispatcher2.getService().isScanned(qrcodeType)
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
