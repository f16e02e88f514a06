/*
 * Holds a note's summary data, with every field nullable, and serializes it into one fastjson
 * object whose keys are the property names. Scalar fields are put unconditionally, so null becomes
 * a null entry, while the two string lists are copied element by element into new arrays only when
 * set.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class NoteBriefInfo : BaseReq(){
    var  noteid: String?=null;
                //note唯一id
    var  subject: String?=null;
                //note内容的前一部分内容摘要
    var  digest: String?=null;
                //笔记摘要
    var  cataid: Long?=null;
                //所属分类
    var  cata_name: String?=null;
                //分类名称
    var  is_star: Long?=null;
                //是否被收藏，0 代表没有被收藏，1--代表已经收藏
    var  calendar_ids: ArrayList<String>?=null;
             //日历的id
    var  sequence: Long?=null;
                //笔记版本号
    var  ctime: Long?=null;
                //笔记创建时间
    var  utime: Long?=null;
                //笔记修改（更新）时间
    var  urllist: ArrayList<String>?=null;
             //图片连接地址
    var  content_seq: Long?=null;
                //单条笔记中内容的版本号
    var  size: Long?=null;
                //note的大小

    override fun genJsonObject(): JSONObject {
        // A new object is built on every call, so repeated calls give independent results.
        val jsonObject = JSONObject()
        jsonObject["noteid"] = this.noteid
        jsonObject["subject"] = this.subject
        jsonObject["digest"] = this.digest
        jsonObject["cataid"] = this.cataid
        jsonObject["cata_name"] = this.cata_name
        jsonObject["is_star"] = this.is_star
        // A null calendar_ids leaves the key absent, while an empty list produces an empty array,
        // so a reader can tell the two cases apart.
        if (this.calendar_ids != null) {
            val jsonArray = JSONArray()
            // Strings are added one by one into a new JSONArray, so later changes to the list do
            // not reach an object already built.
            for(string in this.calendar_ids!!){
                jsonArray.add(string)
            }

            jsonObject["calendar_ids"] = jsonArray
        }
        jsonObject["sequence"] = this.sequence
        jsonObject["ctime"] = this.ctime
        jsonObject["utime"] = this.utime
        // urllist follows the same rule: absent when null, copied into its own array otherwise.
        if (this.urllist != null) {
            val jsonArray = JSONArray()
            for(string in this.urllist!!){
                jsonArray.add(string)
            }

            jsonObject["urllist"] = jsonArray

        }
        jsonObject["content_seq"] = this.content_seq
        jsonObject["size"] = this.size

        return jsonObject
    }
}
