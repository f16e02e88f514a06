/*
 * Builds a WeWorkAd for an account from JSON text stored by QMSettingManager. It returns null when
 * that text is empty, when it does not parse, or when operation_code or text is missing.
 */
package com.tencent.qqmail.model

import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.model.mail.QMSettingManager

import unnamed.JsonParser

object WeWorkAdHelper {
    fun getWeWorkAd(accountId: Int): WeWorkAd? {
        // 获取持久化保存的类型和文案
        val data = QMSettingManager.sharedInstance().getWeWorkBarData(accountId)
        if (!TextUtils.isEmpty(data)) {
            val weWorkAd = WeWorkAd()
            val oJson = JsonParser.parse(data) ?: return null
            val json = oJson as JSONObject
            // operation_code and text are required, and if either is missing the whole result is
            // null.
            val operation_code = json.getInteger("operation_code") ?: return null
            val icon_url = json.getString("icon_url")
            val text = json.getString("text") ?: return null
            weWorkAd.operation_code = operation_code.toInt()
            weWorkAd.icon_url = icon_url
            weWorkAd.text = text
            // Button text and link are set only when a buttons object exists; otherwise they keep
            // the empty defaults from WeWorkAd().
            val buttons_json = json.getJSONObject("buttons")
            if (buttons_json != null) {
                val btn_text = buttons_json.getString("text")
                val jumpUrl = buttons_json.getString("url")
                weWorkAd.buttonText = btn_text

                weWorkAd.jumpUrl = jumpUrl
            }
            return weWorkAd
        }
        return null
    }
}
