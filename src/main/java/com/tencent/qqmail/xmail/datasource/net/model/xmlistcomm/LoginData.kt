/*
 * Holds one login record's time, city, entrance, entrance name and device, and writes all five
 * into a new fastjson object under the same key names, nulls included.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmlistcomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class LoginData : BaseReq(){
     var  time: String?=null;
     var  city: String?=null;
     /**
      * entrance is a plain Int; LoginEntrance.get turns it into a constant and returns null for
      * codes outside 0..4.
      */
     var  entrance: Int?=null;
     var  entranceName: String?=null;
     var  device: String?=null;

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["time"] = time
        jsonObject["city"] = city
        jsonObject["entrance"] = entrance
        jsonObject["entranceName"] = entranceName
        jsonObject["device"] = device
        return jsonObject
    }

}
