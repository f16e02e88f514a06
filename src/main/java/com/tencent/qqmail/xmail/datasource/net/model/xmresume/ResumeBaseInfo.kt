/*
 * Groups the per-person parts of a resume, from attributes and profile to skills and
 * self-evaluation, and nests each part's own JSON under its key.
 */
package com.tencent.qqmail.xmail.datasource.net.model.xmresume

import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

class ResumeBaseInfo : BaseReq() {

    var user_attr: ResumeUserAttr ?= null
    var profile: ResumeProfile ?= null
    var photo: ResumePhoto? = null
    var apply_intent: ResumeApplyIntent ?= null
    var awards: ResumeAwards ?= null
    var skill: ResumeSkill? = null
    var evaluation: ResumeEvaluation ? = null

    override fun genJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        // Every part is optional: the safe call stores null for an unset part instead of an empty
        // object, and no part depends on another.
        jsonObject["user_attr"] = user_attr?.genJsonObject()
        jsonObject["profile"] = profile?.genJsonObject()
        jsonObject["photo"] = photo?.genJsonObject()
        jsonObject["apply_intent"] = apply_intent?.genJsonObject()
        jsonObject["awards"] = awards?.genJsonObject()
        jsonObject["skill"] = skill?.genJsonObject()
        jsonObject["evaluation"] = evaluation?.genJsonObject()

        return jsonObject
    }
}
