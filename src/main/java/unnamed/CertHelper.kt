/*
 * Runs certificate login and keeps per-account cert flags. A device seed is built from the device
 * identifier, the account name and the corp ID. Hashing that seed gives both the preference keys
 * and a six-character PIN, so the same PIN can be derived again without storing it. startOAuth
 * chains each step through the previous step's callback: get an auth code, apply for a cert with
 * the PIN, reconnect and verify that PIN, then send the cert payload to CaAuth and save the
 * cert-login flag on success. The logout helpers log out, open the login screen and finish the
 * activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.login.model.CertResultCodeConstant
import com.tencent.wework.login.util.LoginModeUtil
import com.tencent.weworklocal.foundation.logic.Application

object CertHelper {
    private val TAG = "CertHelper"
    private val DEFAULT_SEED_SPLITTER = "_"
    private val CONFIG_KEY = "CA_LOGIN"
    private val CERT_PIN_LEN = 6

    /**
     * Hashes prefixName, "_" and the device seed, and returns the hash as hex. If the device,
     * account or corp changes, the input changes, so barring a hash collision so does the key, and
     * flags saved earlier are no longer found.
     */
    private fun getSpcaPrefix(prefixName: String): String {
        val temp = "${prefixName}${DEFAULT_SEED_SPLITTER}${getDeviceSeed()}"
        // toHexString has no padding, so a hash of 255 gives "ff", while a negative hash gives
        // eight hex digits.
        val hash = Integer.toHexString(Hash.hashInt(temp))
        AppLogger.println(4, TAG, "getSPCALoginPrefix: $hash")
        return hash
    }

    /**
     * Strips dashes from the device identifier and joins it with the account name and corp ID
     * using "_". For example, "ab-cd", "u1" and "c9" give "abcd_u1_c9".
     */
    private fun getDeviceSeed(): String {
        val mac = WwUtil.getImei().replace("-", "")
        val userName = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo().accountName
        val corpId = SafeTipsManager.getInstance().getLoginUser().getCorpId()
        return "$mac${DEFAULT_SEED_SPLITTER}$userName${DEFAULT_SEED_SPLITTER}$corpId"
    }

    private fun getAdminUnlockKey(): String {
        return getSpcaPrefix("VERIFY_GESTURE_BY_ADMIN")
    }

    fun isAdminUnlocked(): Boolean {
        // Returns false if no value has been saved under the current seed's key.
        return PreferenceStore.get("key_admin_unlock").getBoolean(getAdminUnlockKey(), false)
    }

    fun saveAdminUnlock(isAdminUnlock: Boolean) {
        // Writes under the same derived key that isAdminUnlocked reads, so both only agree while
        // the seed is unchanged.
        PreferenceStore.get("key_admin_unlock").edit().putBoolean(getAdminUnlockKey(), isAdminUnlock).commit()
    }

    fun getNeedChangePwdKey(): String {
        return getSpcaPrefix("NEED_CHANGE_PWD")
    }

    fun getLoginTypeKey(): String {
        return getSpcaPrefix("LOGIN_TYPE")
    }

    fun getCertLoginKey(): String {
        return getSpcaPrefix(CONFIG_KEY)
    }

    fun isCertLogin(): Boolean {
        // Set to true by onCaAuthResult after a successful CaAuth. Returns false if nothing was
        // saved under the current key.
        return PreferenceStore.get("keyCert").getBoolean(getCertLoginKey(), false)
    }

    fun saveCertLogined(state: Boolean) {
        PreferenceStore.get("keyCert").edit().putBoolean(getCertLoginKey(), state).commit()
    }

    fun getCloudUpgradeTipsKey(): String {
        return getSpcaPrefix("is_show_cloud_service_upgrade_tips")
    }

    /**
     * Writes the need-change-password flag into the "keyCert" store only when needChangePassword
     * is true. A false result leaves any earlier value as it was.
     */
    fun markCertLoginIfEnabled() {
        if (WwUtil.instance.needChangePassword()) {
            PreferenceStore.get("keyCert").edit().putBoolean(getNeedChangePwdKey(), true).commit()
        }
    }

    fun logoutToLogin(activity: Activity) {
        // Logs out with the current login mode's auth type. onLogoutDone then opens the login
        // screen and finishes the activity.
        CorpSession.getInstance().doLogout(Runnable {
            onLogoutDone(activity)
        }, LoginModeUtil.getLoginMode().getAuthType())
    }

    fun startOAuth(activity: Context, callback: CertLoginCallback) {
        // The loading dialog shown here stays up until a failure handler dismisses it. The success
        // path in this object does not dismiss it.
        LoadingDialogHelper.show(activity, WwUtil.getString(StringResourceIds.loading))
        OpenapiServiceProvider.getInstance().GetOAuthCode("11001", "") { errCode, authCode ->
            onOAuthCode(callback, activity, errCode, authCode)
        }
    }

    fun exitApp(activity: Activity) {
        Toaster.showDebug("doExit")
        // Unlike logoutToLogin, no auth type is passed to doLogout.
        CorpSession.getInstance().doLogout(Runnable {
            onExitLogout(activity)
        })
    }

    private fun certAuthWithPin(pin: String, activity: Context, callback: CertLoginCallback, result: CertResult) {
        // Verifies the PIN against the handle from the new connection. The result goes to
        // onCertResult.
        CertManager.getInstance().verifyPin(result.getHandle(), pin) { sn ->
            onCertResult(activity, callback, sn)
        }
    }

    private fun genPin(): String {
        val seed = getDeviceSeed()
        AppLogger.println(4, TAG, "genPin")
        // Hashes the same seed as the key prefixes, so every call with an unchanged seed gives the
        // same PIN.
        val hash = Hash.hashInt(seed)
        // Left-pads the hex string with zeros to six characters, then keeps the first six. For
        // example, 0x1a2b gives "001a2b" and 0x12345678 gives "123456".
        val pin = Integer.toHexString(hash).padStart(CERT_PIN_LEN, '0').substring(0, CERT_PIN_LEN)
        return pin
    }

    fun fetchCertPin(callback: CertResultCallback) {
        // Connects, then queries the cert with the derived PIN. The raw CertResult is passed on
        // without any check of its result code.
        CertManager.getInstance().connect(WwUtil.appContext) { sn ->
            onPinGenerated(callback, sn)
        }
    }

    private fun verifyPin(activity: Context, pin: String, callback: CertLoginCallback) {
        // Shows the verifying dialog, then opens a fresh connection before the PIN check.
        LoadingDialogHelper.show(activity, WwUtil.getString(StringResourceIds.certVerifying))

        CertManager.getInstance().connect(WwUtil.appContext) { sn ->
            certAuthWithPin(pin, activity, callback, sn)
        }
    }

    private fun handleCertFailure(activity: Context) {
        // Only shows a toast and dismisses the dialog. The CertLoginCallback is not told about the
        // failure.
        Toaster.showRes(StringResourceIds.certLoginFailed, 0)
        LoadingDialogHelper.dismiss(activity)
    }

    private fun onOAuthCode(callback: CertLoginCallback, activity: Context, errCode: Int, authCode: String) {
        // Needs both error code 0 and a non-empty auth code. The PIN made here is passed down the
        // chain so that verification uses the same value as applyCert.
        if (errCode == 0 && !TextUtils.isEmpty(authCode)) {
            val pin = genPin()
            CertManager.getInstance().applyCert(pin, authCode, null, WwUtil.appContext) { sn ->
                onPinCertResult(activity, pin, callback, sn)
            }
        } else {
            callback.onFailure()
            LoadingDialogHelper.dismiss(activity)
        }
    }

    private fun onCertResult(activity: Context, callback: CertLoginCallback, result: CertResult) {
        // Only SAR_OK sends the result's payload on to CaAuth. Any other code ends in
        // handleCertFailure.
        if (result.getResultCode() == CertResultCodeConstant.SAR_OK.getResultCode()) {
            OpenapiServiceProvider.getInstance().CaAuth(result.getPayload()) { errCode, data ->
                onCaAuthResult(callback, activity, errCode, data)
            }
        } else {
            handleCertFailure(activity)
        }
    }

    private fun onCaAuthResult(callback: CertLoginCallback, activity: Context, errCode: Int, data: ByteArray?) {
        AppLogger.d(TAG, "CaAuth onResult errorCode", errCode, "data size", WwUtil.sizeOf(data))
        // Success needs three things: error code 0, a response that parses, and isSuccess equal to
        // 1. A parse exception is logged and treated as a failure.
        if (errCode == 0) {
            try {
                val rsp = WwOpenapi.CAAuthRsp.parseFrom(data)
                if (rsp.isSuccess == 1) {
                    Toaster.showText(WwUtil.getString(StringResourceIds.certLoginSucceeded))
                    // The flag is saved before onSuccess runs, so isCertLogin already returns true
                    // inside the callback.
                    saveCertLogined(true)
                    callback.onSuccess()
                } else {
                    handleCertFailure(activity)
                }
            } catch (e: Exception) {
                AppLogger.v(TAG, "CaAuth onResult", e)
                handleCertFailure(activity)
            }
        } else {
            handleCertFailure(activity)
        }
    }

    private fun onPinGenerated(callback: CertResultCallback, result: CertResult) {
        // The PIN is derived again instead of being passed in; it matches as long as the seed is
        // unchanged.
        val pin = genPin()
        CertManager.getInstance().queryCert(result.getHandle(), pin, WwUtil.appContext) { sn ->
            forwardCertResult(callback, sn)
        }
    }

    private fun forwardCertResult(callback: CertResultCallback, result: CertResult) {
        callback.onResult(result)
    }

    private fun onExitLogout(activity: Activity) {
        SafeTipsManager.getInstance().notifyAccountMsg(2, -1)
        // Opens the login screen with the application context. Any exception thrown by finish is
        // ignored.
        LoginLauncher.get().startLoginActivity_WeworkUtil(WwUtil.appContext, false)
        try {
            activity.finish()
        } catch (t: Throwable) {
        }
    }

    private fun onPinCertResult(activity: Context, pin: String, callback: CertLoginCallback, result: CertResult) {
        // When applying for the cert succeeds, the chain goes on to verify the same PIN. Otherwise
        // the callback fails and the dialog is dismissed.
        if (result.getResultCode() == CertResultCodeConstant.SAR_OK.getResultCode()) {
            verifyPin(activity, pin, callback)
        } else {
            callback.onFailure()
            LoadingDialogHelper.dismiss(activity)
        }
    }

    private fun onLogoutDone(activity: Activity) {
        SafeTipsManager.getInstance().notifyAccountMsg(2, -1)
        // Here the activity itself starts the login screen, and finish is not guarded.
        LoginLauncher.get().startLoginActivity_WeworkUtil(activity, false)
        activity.finish()
    }
}
