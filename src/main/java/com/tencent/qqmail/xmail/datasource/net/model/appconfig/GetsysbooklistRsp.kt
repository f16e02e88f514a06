/*
 * Models the reply to the system message fetch: a list of per-account UserMessage entries, each
 * holding its MessageItem list. Serializing walks two levels, result to UserMessage to
 * MessageItem, each through its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class GetsysbooklistRsp : BaseReq() {
    // 各帐号的消息
    var result: ArrayList<UserMessage>? = null


    override fun genJsonObject(): JSONObject {
        val json = JSONObject()
        result?.let {
            val jsonList = JSONArray()
            it.forEach {
                jsonList.add(it.genJsonObject())
            }
            json["result"] = jsonList
        }

        return json

    }
  class UserMessage : BaseReq() {
      //帐号id
      var uin: Long? = null
      //消息列表
      var messages: ArrayList<MessageItem>? = null

      /**
       * uin is always stored, even when null, but messages is omitted when its list is null; an
       * empty list gives an empty array.
       */
      override fun genJsonObject(): JSONObject {
          val json = JSONObject()
          json["uin"] = this.uin

          messages?.let {
              val jsonList = JSONArray()
              it.forEach {
                  jsonList.add(it.genJsonObject())
              }
              json["messages"] = jsonList
          }

          return json

      }

  }
 }
