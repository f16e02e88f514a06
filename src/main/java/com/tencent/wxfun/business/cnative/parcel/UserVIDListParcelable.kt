/*
 * Builds a parcelable whose JSON body holds the given ids as an array under vidList.
 */
package com.tencent.wxfun.business.cnative.parcel

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject

class UserVIDListParcelable(vidList: List<String>) : RobotJSONParcelable(JSONObject()) {
    init {
        this.jsonObject.put("vidList", JSONArray(vidList.toList()))
    }
}
