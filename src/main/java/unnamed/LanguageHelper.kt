/*
 * Manages the translation target language through a fixed list of type/description pairs, a value
 * cached in memory, and the profile setting it is read from and written to. resolveLanguage uses
 * the cached value and loads it from the setting on first use; when that value is empty, it falls
 * back to a choice based on the system locale. setDestLanguage updates the cache at once, but
 * writes and uploads the setting only when the normalized value differs from the stored one.
 */
package unnamed

import android.text.TextUtils
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.foundation.model.pb.Common
import java.util.Locale

object LanguageHelper {
    private var destLanguage: String? = null

    private val languages = arrayListOf<LanguageInfo>(
        LanguageInfo("", ""),
        LanguageInfo("", "\u7e41\u9ad4\u4e2d\u6587(\u81fa\u7063)"),
        LanguageInfo("", "\u7e41\u9ad4\u4e2d\u6587(\u9999\u6e2f)"),
        LanguageInfo("", "English"),
        LanguageInfo("", "Bahasa Indonesia"),
        LanguageInfo("", "Bahasa Melayu"),
        LanguageInfo("", "Espa\u00f1ol"),
        LanguageInfo("", ""),
        LanguageInfo("", "Italiano"),
        LanguageInfo("", ""),
        LanguageInfo("", "Portugu\u00eas"),
        LanguageInfo("", ""),
        LanguageInfo("", ""),
        LanguageInfo("", "Ti\u1ebfng Vi\u00eat"),
        LanguageInfo("", ""),
        LanguageInfo("", ""),
        LanguageInfo("", "Deutsch"),
        LanguageInfo("", "Fran\u00e7ais")
    )

    fun descriptionOf(type: String): String {
        // The first entry with a matching type wins; an unknown type gives an empty string.
        val list = languages.filter { it.type == type }
        return if (list.isNotEmpty()) list[0].desc else ""
    }

    fun getLanguageList(): List<LanguageInfo> = languages

    fun resolveLanguage(): String {
        // loadDestLanguage stores its result, even an empty one, so later calls skip reading the
        // setting.
        var currentLanguage = destLanguage ?: loadDestLanguage()

        // 未设置目标语言时按系统语言选择
        if (TextUtil.isEmpty(currentLanguage)) {
            val locale = LocaleUtil.currentLocale()
            if (locale == Locale.ENGLISH) {
                currentLanguage = ""
            } else if (locale == Locale.TRADITIONAL_CHINESE) {
                currentLanguage = ""
            } else if (locale == Locale.SIMPLIFIED_CHINESE) {
                currentLanguage = ""
            } else {
                // For other locales only the language code is matched against the list's types;
                // with no match the result stays empty.
                val list = languages.map { it.type }
                if (list.contains(locale.language)) {
                    currentLanguage = locale.language
                }
            }
        }
        return currentLanguage
    }

    fun loadDestLanguage(): String {
        val obj = NoticeSettings.getInstance().profileSetting.getValueNoThrow(Common.transDestLanguageType, null as Common.GlobalStr?)

        // The decoded text is trimmed of leading and trailing characters at or below the space
        // character.
        return if (obj != null) TextUtil.utf8String(obj.svalue).trim { it <= ' ' }.apply {
            destLanguage = this
        }
        else "".apply {
            destLanguage = this
        }
    }

    fun setDestLanguage(type: String) {
        destLanguage = TextUtil.normalize(type)
        val settings = NoticeSettings.getInstance().profileSetting
        val obj: Common.GlobalStr = settings.getValueNoThrow(Common.transDestLanguageType, null as Common.GlobalStr?) ?: Common.GlobalStr()
        val currentLanguage = TextUtil.utf8String(obj.svalue)

        // The cache holds the normalized type, but the setting stores the raw type; write and
        // upload are skipped when the normalized forms match.
        if (!TextUtils.equals(TextUtil.normalize(currentLanguage), TextUtil.normalize(type))) {
            Logger3.info(tag, "setTranslateDesLanguageType ", type)
            obj.svalue = TextUtil.toUtf8(StringUtil.safeString(type))
            settings.setValueNoThrow(Common.transDestLanguageType, obj)
            settings.UploadToServer()
        }
    }

    data class LanguageInfo(val type: String, val desc: String)

    private const val tag = "AutoTranslateHelper"
}
