/*
 * Implements ISaasProfileSettings by forwarding to the settings of the current profile, which it
 * reaches through the wework foundation Application. Typed reads and writes first pass the
 * cloud-service check, logging and giving up when it fails, and then go through
 * getSaasProfileSettings, which turns a failed lookup into null. Other methods reach the settings
 * directly and can throw. A null callback simply drops the result.
 */
package com.tencent.weworklocal.foundation.impl.logic

import com.google.protobuf.nano.Extension
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.logic.Application
import com.tencent.wework.foundation.logic.ProfileSettings
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.weworklocal.foundation.api.logic.ISaasProfileSettings
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import com.tencent.weworklocal.foundation.callback.IGetSystemInfoCallback
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil
import unnamed.Logger3

class ProfileSettingsApiImplSaas: ISaasProfileSettings {
    companion object {
        private const val TAG = "ProfileSettingsApiImplSaas"
    }

    override fun getBool(key: String): Boolean {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().settings.getBool(key)
    }

    override fun <T> getValue(extension: Extension<Common.GlobalItem, T>): T? {
        // When the check fails the result is null, the same as when the settings lookup fails, so
        // callers cannot tell these two cases apart.
        if (!CloudServiceUtil.isCouldServiceOpenAndSaasHasLogin()) {
            Logger3.logN(
                TAG,
                "getValue cloud service not enable"
            )
            return null
        }
        return getSaasProfileSettings()?.getValue(extension)
    }

    override fun <T : MessageNano?> setValue(extension: Extension<Common.GlobalItem, T>, value: T) {
        if (!CloudServiceUtil.isCouldServiceOpenAndSaasHasLogin()) {
            Logger3.logN(
                TAG,
                "setValue cloud service not enable"
            )
            return
        }
        getSaasProfileSettings()?.setValue(extension, value)
    }

    override fun <T : MessageNano?> setValue(
        extension: Extension<Common.GlobalItem, T>,
        value: T,
        callback: ICommonStringCallback?
    ) {
        // On this early return the callback is never invoked, and the same holds when
        // getSaasProfileSettings yields null.
        if (!CloudServiceUtil.isCouldServiceOpenAndSaasHasLogin()) {
            Logger3.logN(
                TAG,
                "setValue cloud service not enable"
            )
            return
        }
        getSaasProfileSettings()?.setValue(
            extension,
            value
        ) { error, eid -> callback?.onResult(error, eid) }
    }

    override fun FetchSystemConfig(callback: IGetSystemInfoCallback?) {
        // There is no cloud-service check here; only the null-returning lookup protects this call
        // when no profile is present.
        getSaasProfileSettings()?.FetchSystemConfig { error, pb ->
            callback?.onResult(error, pb)
        }
    }

    override fun UpdateFromServer() {
        // This is fully qualified so that it uses the local Application, not the imported wework
        // foundation one that the other methods use.
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager()
            .GetCurrentProfile().settings.UpdateFromServer()
    }

    override fun UploadToServer() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().settings.UploadToServer()
    }

    override fun <T> getValueNoThrow(
        extension: Extension<Common.GlobalItem, T>?,
        handler: ISaasProfileSettings.IExceptionHandler?
    ): T? {
        // Reads through the static ProfileSettings service rather than the current profile's
        // settings, and passes failures to the handler instead of throwing.
        return ProfileSettings.getService().getValueNoThrow(
            extension
        ) { error, e ->
            handler?.handleException(
                error,
                e
            )
        }
    }

    override fun refreshCorpInfo(callback: ICommonResultDataCallback?) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().settings.refreshCorpInfo { error, data ->
            callback?.onResult(
                error,
                data
            )
        }
    }

    // Returns null when no current profile settings can be obtained.
    private fun getSaasProfileSettings(): ProfileSettings? {
        return try {
            // Because Throwable is caught, a failure anywhere in this chain, errors included,
            // becomes null.
            Application.getInstance().GetProfileManager().GetCurrentProfile().settings
        } catch (e: Throwable) {
            null
        }
    }
}
