/*
 * Models the work-experience section of a resume: an outer object with a list of WorkExp entries
 * and a section-wide hide flag. Each entry holds dates, employer, department, role and a list of
 * DescInfo descriptions. Serialisation nests: the outer genJsonObject calls genJsonObject on each
 * WorkExp, which in turn calls it on each DescInfo, building a JSONArray at each list level.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeWorkExp: BaseReq() {

    class WorkExp: BaseReq() {
        override fun genJsonObject(): JSONObject {
            val json = JSONObject()
            json["id"] = id
            json["start_time"] = start_time
            json["end_time"] = end_time
            json["company_name"] = company_name
            json["department_name"] = department_name
            json["role"] = role
            // The copy into a local lets the smart cast to non-null hold, since desc is a mutable
            // var that could otherwise change between the check and the loop.
            val desc = desc
            // A null desc leaves the "desc" key out entirely, while an empty list still produces
            // an empty array. The scalar fields around it are put even when null.
            if(desc != null) {
                val arr = JSONArray()
                desc.forEach { arr.add(it.genJsonObject()) }
                json["desc"] = arr
            }
            // This is the per-entry hide flag, separate from the section-level is_hide on the
            // outer object.
            json["is_hide"] = is_hide
            json["src_id"] = src_id
            json["update_time"] = update_time

            return json
        }

        /**
         *  工作信息Id
         */
        var id: Long? = null

        /**
         * 工作开始时间
         */
        var start_time: Long? = null

        /**
         * 工作结束时间
         */
        var end_time: Long? = null

        /**
         * 公司名称
         */
        var company_name: String? = null

        /**
         * 所属部门
         */
        var department_name: String? = null

        /**
         * 所任职位
         */
        var role: String? = null

        /**
         * 描述
         */
        var desc: ArrayList<DescInfo>? = null

        /**
         * 是否隐藏该工作经历，true：隐藏，false：不隐藏
         */
        var is_hide: Boolean? = null

        /**
         * 工作信息来源：手动添加为0，从其他简历获取的为简历id
         */
        var src_id: Long? = null

        /**
         * 更新该字段时间
         */
        var update_time: Long? = null

    }

    override fun genJsonObject(): JSONObject {
        val json = JSONObject()

        // As with desc, the local copy enables the smart cast. A null work_list omits the key, and
        // an empty one yields an empty array.
        val workList = work_list
        if(workList != null) {
            val arr = JSONArray()
            // Entries keep list order, so a list of two WorkExp yields a two-element work_list
            // array.
            for (w in workList) {
                arr.add(w.genJsonObject())
            }
            json["work_list"] = arr
        }
        // This is the section-level hide flag, written even when null, and independent of each
        // entry's own is_hide.
        json["is_hide"] = is_hide

        return  json
    }

    /**
     * 工作经历列表
     */
    var work_list: ArrayList<WorkExp>? = null

    /**
     * 工作经历是否对外隐藏；true:隐藏，false：不隐藏
     */
    var is_hide: Boolean? = null
}
