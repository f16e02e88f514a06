/*
 * Sends each refresh action it receives to the refresh function on the message channel opened from
 * the given handle, wrapped as a JSON parcelable.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.api.ITreeRefreshListener
import com.tencent.wxfun.business.cnative.parcel.RobotJSONParcelable
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.message.MessageChannel

class NativeTreeRefreshListener(ref: Long) : ITreeRefreshListener {

    private val channel = MessageChannel(ref)

    override fun refresh(action: JSONObject) {
        channel.callFunction("refresh", RobotJSONParcelable(action))
    }
}
