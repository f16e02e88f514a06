/*
 * Converts tip data to and from JSON with the shared Gson instance, and picks the tip text for the
 * current language. Both picking methods index their list by LanguageUtil.getLanguageIndex() and
 * return null to hide the tip.
 */
package com.tencent.qqmail.model.readmail

import com.tencent.qqmail.utilities.GsonUtil
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.wework.common.utils.LanguageUtil

object AntiMailTrashHelper {

    const val TAG = "AntiMailTrashHelper"
    const val SPAM_TIPS_BAR_HIDE_CODE = -980


    /**
     * 获取邮件的tips文案，为空则不显示
     */
    @JvmStatic
    fun getAntiMailTrashTipsString(antiMailTipsData: AntiMailTipsData): String? {
        // Example: index 1 with a two-entry list returns the second entry, while a one-entry list
        // gives null.
        val pos = LanguageUtil.getLanguageIndex()
        if (antiMailTipsData.tipsList != null && antiMailTipsData.tipsList!!.size > pos) {
            return antiMailTipsData.tipsList!![pos]
        }
        return null
    }

    /**
     * 获取邮件的无图tips文案，为空则不显示
     */
    @JvmStatic
    fun getAntiMailTrashNoPicTipsString(antiMailTipsData: AntiMailTipsData): String? {
        val pos = LanguageUtil.getLanguageIndex()
        if (antiMailTipsData.tipsNoPicList != null && antiMailTipsData.tipsNoPicList!!.size > pos) {
            return antiMailTipsData.tipsNoPicList!![pos]
        }
        return null
    }

    @JvmStatic
    fun buildTipsData(antiMailTipsData: AntiMailTipsData): String {
        val resultString = GsonUtil.instance.gson.toJson(antiMailTipsData)
        QMLog.b(TAG, "buildTipsData = $resultString")
        return resultString
    }

    @JvmStatic
    fun parseTipsData(dataStr: String?): AntiMailTipsData? {
        // Null or empty input returns null before Gson is called.
        if (dataStr.isNullOrEmpty()) {
            return null
        }
        // Any parse failure is logged and becomes null, so malformed JSON never reaches callers as
        // an exception.
        return runCatching {
            GsonUtil.instance.gson.fromJson(dataStr, AntiMailTipsData::class.java)
        }.getOrElse {
            QMLog.c(TAG, it.toString())
            null
        }
    }
}
