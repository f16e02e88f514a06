/*
 * Holds metadata for one document, such as its id, title, creation and modification times and
 * vids, flags and form ids, and writes it out as a flat fastjson object.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmdiskfilecomm

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

/**
 * Every field is nullable; times, ids and codes use Long, is_delete and is_temp are Boolean, and
 * the rest are strings.
 */
class DocInfo(

	var doc_id : String? = null,
	var title : String? = null,
	var ctime : Long? = null,
	var mtime : Long? = null,
	var create_vid : Long? = null,
	var modify_vid : Long? = null,
	var file_type : Long? = null,
	var is_delete : Boolean? = null,
	var is_temp : Boolean? = null,
	var from : Long? = null,
	var thumb_url : String? = null,
	var flag : Long? = null,
	var form_id : String? = null,
	var conference_id : Long? = null,
	var from_type : Long? = null,
	var sync_form_id : String? = null
): BaseReq() {
    override fun genJsonObject(): JSONObject {
        // Sixteen keys are put even when null, each under its property's name, and nothing is
        // nested.
        val jsonObject = JSONObject()
        jsonObject["doc_id"] = doc_id
        jsonObject["title"] = title
        jsonObject["ctime"] = ctime
        jsonObject["mtime"] = mtime
        jsonObject["create_vid"] = create_vid
        jsonObject["modify_vid"] = modify_vid
        jsonObject["file_type"] = file_type
        jsonObject["is_delete"] = is_delete
        jsonObject["is_temp"] = is_temp
        jsonObject["from"] = from
        jsonObject["thumb_url"] = thumb_url
        jsonObject["flag"] = flag
        jsonObject["form_id"] = form_id
        jsonObject["conference_id"] = conference_id
        jsonObject["from_type"] = from_type
        jsonObject["sync_form_id"] = sync_form_id
        return jsonObject
    }
}
