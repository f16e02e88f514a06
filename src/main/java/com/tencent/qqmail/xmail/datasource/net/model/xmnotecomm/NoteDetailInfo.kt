/*
 * Holds a full note, including its content, weather flag, text flag and schedule count, and
 * serializes it into a new fastjson object keyed by property names. Scalar fields are put whether
 * null or not, while calendar_ids and urllist are copied into fresh arrays only when present, so a
 * null list drops its key but an empty one gives an empty array. Unlike NoteBriefInfo it has no
 * size field but adds content, show_wether, is_txt and calendar_counts.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class NoteDetailInfo : BaseReq(){
     var  noteid: String?=null;
                //note唯一id
     var  subject: String?=null;
                //note内容的前一部分内容摘要
     var  digest: String?=null;
                //笔记摘要
     var  content: String?=null;
                //笔记具体内容，长度小于idc上限（当文章有图片时候，该处有不内容）
     var  cataid: Long?=null;
                //所属分类
     var  cata_name: String?=null;
                //分类名称
     var  is_star: Long?=null;
                //是否被收藏，0 代表没有被收藏，1--代表已经收藏
     var  show_wether: Long?=null;
                //笔记是否显示天气信息，0--表示不显示，1--表示显示	
     var  is_txt: Long?=null;
                //是否是普通文本笔记，1--普通文本笔记，0--非普通文本笔记
     var  calendar_ids: ArrayList<String>?=null;
             //	日历
     var  sequence: Long?=null;
                //笔记版本号
     var  ctime: Long?=null;
                //笔记创建时间
     var  utime: Long?=null;
                //笔记更新时间
     var  calendar_counts: Long?=null;
                //笔记相关日程数目
     var  urllist: ArrayList<String>?=null;
             //	笔记中图片的URL信息列表
     var  content_seq: Long?=null;
                //单条笔记中内容的版本号

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["noteid"] = this.noteid
        jsonObject["subject"] = this.subject
        jsonObject["digest"] = this.digest
        jsonObject["content"] = this.content
        jsonObject["cataid"] = this.cataid
        jsonObject["cata_name"] = this.cata_name
        jsonObject["is_star"] = this.is_star
        // The key keeps the property's spelling show_wether, so anything reading this object must
        // use that exact name.
        jsonObject["show_wether"] = this.show_wether
        jsonObject["is_txt"] = this.is_txt

        // Each id is copied into a new JSONArray, so the built object does not share the list.
        if (this.calendar_ids != null) {
            val jsonArray = JSONArray()
            for(string in this.calendar_ids!!){
                jsonArray.add(string)
            }

            jsonObject["calendar_ids"] = jsonArray

        }
        jsonObject["sequence"] = this.sequence
        jsonObject["ctime"] = this.ctime
        jsonObject["utime"] = this.utime
        // calendar_counts is sent as set and is not derived from calendar_ids, so the two can
        // disagree.
        jsonObject["calendar_counts"] = this.calendar_counts
        if (this.urllist != null) {
            val jsonArray = JSONArray()
            for(string in this.urllist!!){
                jsonArray.add(string)
            }

            jsonObject["urllist"] = jsonArray

        }
        jsonObject["content_seq"] = this.content_seq

        return jsonObject
    }
}
