package unnamed

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.tencent.qqmail.activity.contacts2.model.ProfileInfo
import com.tencent.qqmail.utilities.GsonUtil
import com.tencent.wework.common.utils.WwUtil
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The stored profiles of an account (one per address it sends as), in the app's private
 * preferences. An address without a stored profile gets the account's default one.
 */
class ProfileRepository(private val account: MailAccount) {
    private val prefs by lazy { WwUtil.APPLICATION_CONTEXT.getSharedPreferences("mail_profile", Context.MODE_PRIVATE) }
    private val key get() = "profiles_${account.id}"

    fun getProfiles(): List<ProfileInfo> =
        GsonUtil.gson.fromJson(prefs.getString(key, "[]"), object : TypeToken<List<ProfileInfo>>() {}.type)

    fun saveProfiles(profiles: List<ProfileInfo>) {
        prefs.edit().putString(key, GsonUtil.gson.toJson(profiles)).apply()
    }

    fun getProfileInfo(email: String): Observable<ProfileInfo> = Observable.fromCallable {
        getProfiles().find { it.email == email } ?: ProfileInfoHelper.getDefaultProfileInfo(account)
    }

    fun deleteProfile(): Completable = Completable.fromAction { prefs.edit().remove(key).apply() }
}
