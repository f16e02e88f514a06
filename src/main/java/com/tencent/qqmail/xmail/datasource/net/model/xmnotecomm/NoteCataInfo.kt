/*
 * Describes one note category and writes all nine of its fields into a new fastjson object, with
 * keys matching the property names and null values still given a key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class NoteCataInfo : BaseReq(){
    var  id: Long?=null;
                //分类的id
     var  name: String?=null;
                //分类的名称
     var  ctime: Long?=null;
                //分类创建的时间
     var  utime: Long?=null;
                //分类最后一次修改的时间
     var  type: Long?=null;
                //分类的类型，0，表示推荐笔记分类，1表示用户自定分类
     var  flag: Long?=null;
                //表示该分类是否被删除（0，表示没有被删除，1表示被删除）
     var  notenum: Long?=null;
                //该标签下的所有私密笔记和文本消息的笔记总数目
     var  notesize: Long?=null;
                //该标签下的所有笔记总大小
     var  order: Long?=null;
                //排序

    override fun genJsonObject(): JSONObject {
        // type and flag are passed through as raw Long codes, neither mapped nor checked against
        // the 0 or 1 values the field comments give, so any value set is sent as is.
        val jsonObject = JSONObject()
        jsonObject["id"] = this.id
        jsonObject["name"] = this.name
        jsonObject["ctime"] = this.ctime
        jsonObject["utime"] = this.utime
        jsonObject["type"] = this.type
        jsonObject["flag"] = this.flag
        jsonObject["notenum"] = this.notenum
        jsonObject["notesize"] = this.notesize
        jsonObject["order"] = this.order

        return jsonObject
    }
}
