/*
 * Holds a note user-setting record as eleven nullable properties, all null until set, and turns it
 * into a fastjson object through the genJsonObject override of BaseReq.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmnotecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class XMNoteUserSetting: BaseReq() {
    var ctime : Long? = null
    var mtime : Long? = null
    var showmode : Int? = null
    var shownum : Int? = null
    var orderfield : Int? = null
    var defaultcataid : Int? = null
    var showtools : Boolean? = null
    var showwether : Boolean? = null
    var uidvalidity : Long? = null
    var uidnext : Long? = null
    var is_resetting : Boolean? = null
    /**
     * Each key is a string literal matching its property name, so renaming a property leaves the
     * key unchanged; a null property is still put as an entry, not skipped.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("ctime",ctime)
        jsonObject.put("mtime",mtime)
        jsonObject.put("showmode",showmode)
        jsonObject.put("shownum",shownum)
        jsonObject.put("orderfield",orderfield)
        jsonObject.put("defaultcataid",defaultcataid)
        jsonObject.put("showtools",showtools)
        jsonObject.put("showwether",showwether)
        jsonObject.put("uidvalidity",uidvalidity)
        jsonObject.put("uidnext",uidnext)
        jsonObject.put("is_resetting",is_resetting)
        return jsonObject
    }
}
