/*
 * Turns the channel's JSON reply to a user lookup into a map from id to RobotUserInfo and hands it
 * to the wrapped callback; failures call onUserLoadFailed. createInstance supplies the parcelable
 * the reply is read into.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.business.cnative.parcel.UserNameMappingParcelable
import com.tencent.wxfun.business.resource.user.RobotUserCallback
import com.tencent.wxfun.business.resource.user.RobotUserInfo
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.message.callback.JSONCallback
import com.tencent.wxfun.platform.message.parcel.JSONParcelable

class NativeRobotUserCallback(private val callback: RobotUserCallback): JSONCallback<JSONObject>() {

    override fun onSucceed(code: Int, data: JSONObject) {

        val mapping = HashMap<String, RobotUserInfo>()
        val jsonArray = data.optJSONArray("mapping")

        if (jsonArray != null) {
            // Entries that are not objects or lack an id are skipped, and other missing fields
            // become empty strings. A repeated id keeps the later entry.
            for (i in 0 until jsonArray.length()) {

                val userObj = jsonArray.optJSONObject(i)?: continue
                val id = userObj.optString("id", null)?: continue
                val name = userObj.optString("name", null)?: ""
                val englishName = userObj.optString("english_name", null)?: ""
                val avatar = userObj.optString("avatar", null)?: ""
                val vid = userObj.optString("vid", null)?: ""

                val userInfo = RobotUserInfo(name, englishName, avatar).apply {
                    userVid = vid
                }

                mapping[id] = userInfo
            }
        }

        // Still called with an empty map when the reply has no mapping array.
        callback.onUserLoadSuccess(mapping)
        VLog.d("onUserLoadSuccess: $data")
    }

    override fun onFailed(code: Int, data: JSONObject) {
        callback.onUserLoadFailed()
    }

    override fun createInstance(): JSONParcelable<JSONObject> = UserNameMappingParcelable()
}
