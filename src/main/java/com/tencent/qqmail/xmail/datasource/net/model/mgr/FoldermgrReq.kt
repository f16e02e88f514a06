/*
 * Holds a folder or tag management request. The caller picks func, names the target with folderid
 * or foldername, and sets delmail or color where needed. genJsonObject then packs all six fields
 * into one JSONObject, with base nested through its own genJsonObject.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

class FoldermgrReq : BaseReq() {
    var base :XMAppReqBase? = null           // base请求基础参数
    /**
     * Takes the number of a FoldermgrFunc constant, e.g. 3 for rename.
     */
    var func:Int? = null                    // appfoldertype，请求字功能类型
    var folderid :Long? = null               // folderid字段
    var foldername :String? = null            // 文件夹名称or标签名称
    var delmail :Long? = null                 // 指定是否删除邮件，1删除，0不删除
    var color :Long? = null                   // 指定tag成员的颜色索引值。

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["base"] = base?.genJsonObject()
        jsonObject["func"] = func
        jsonObject["folderid"] = folderid
        jsonObject["foldername"] = foldername
        jsonObject["delmail"] = delmail
        jsonObject["color"] = color
        return jsonObject
    }
}
