/*
 * Carries the highlighted snippets from a full-text search hit, one optional list of strings per
 * matched field of mails and notes. genJsonObject turns the object into a fastjson object by
 * copying each non-null list into a new JSONArray under a key equal to the property name.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmfullsearchcomm

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class EsHighlightField: BaseReq() {
    var eml_subject: ArrayList<String>? = null     //  邮件主题搜索命中字段高亮片段
    var eml_body: ArrayList<String>? = null        //  邮件内容搜索命中字段高亮片段
    var eml_attname: ArrayList<String>? = null     //  邮件附件搜索命中字段高亮片段
    var eml_from: ArrayList<String>? = null        //  邮件发件人搜索命中字段高亮片段
    var eml_to: ArrayList<String>? = null          //  邮件收件人搜索命中字段高亮片段
    var note_subject: ArrayList<String>? = null    //  笔记主题搜索命中字段高亮片段
    var note_body: ArrayList<String>? = null       //  笔记内容搜索命中字段高亮片段

    /**
     * A null list is left out entirely, but an empty list still gives an empty array. For example,
     * eml_body = [] and eml_to = null yield only {"eml_body":[]}.
     */
    override fun genJsonObject(): JSONObject {
        return JSONObject().apply {
            // Items are copied into a fresh array, so changes made to the list afterwards do not
            // reach an object already returned.
            eml_subject?.let {
                put("eml_subject", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            eml_body?.let {
                put("eml_body", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            eml_attname?.let {
                put("eml_attname", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            eml_from?.let {
                put("eml_from", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            eml_to?.let {
                put("eml_to", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            note_subject?.let {
                put("note_subject", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
            // Keys are hard-coded strings, so renaming a property does not change its key, and the
            // two must be kept in step.
            note_body?.let {
                put("note_body", JSONArray().apply {
                    for (item in it) {
                        add(item)
                    }
                })
            }
        }
    }
}
