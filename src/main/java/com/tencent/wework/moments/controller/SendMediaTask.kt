/*
 * Runnable that defers passing the captured media list to the activity's sendMedia until run is
 * called.
 */
package com.tencent.wework.moments.controller

import com.tencent.wework.msg.MediaSendData

class SendMediaTask(private val activity: MomentsComposeActivity, private val mediaList: List<MediaSendData>) : Runnable {
    override fun run() {
        activity.sendMedia(mediaList)
    }
}
