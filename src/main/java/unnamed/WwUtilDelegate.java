/*
 * Answers feature-flag and configuration queries for the rest of the app through the delegate
 * interface. Most methods read one field of the domain settings object that DomainInfo.get()
 * returns, and give false, 0 or an empty string when no such object exists. Other methods read
 * corp-level keys from the profile manager with an explicit default, read global feature keys from
 * the login config manager, or forward directly to native utility, login-mode, session and call
 * singletons. The password-policy getters take their values from the current corp config when
 * logged in and from the domain settings otherwise. The class holds no state and caches nothing,
 * so every call asks its source again and reflects whatever that source holds at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.WxvoipService;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Util;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.SelfSignCerts;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class WwUtilDelegate implements IWwUtilDelegate {
    @Override
    public boolean isExternalWechatCircle() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // The && short-circuits, so with no domain settings loaded the field is never read and the
        // answer is false; the other boolean domain-flag getters below follow the same pattern.
        return domainInfo != null && domainInfo.ww220ExternalWechatCircle;
    }

    @Override
    public int getContactsCountConfirm() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            // A server-sent 0 and missing settings both come back as 0, so callers cannot tell the
            // two apart.
            return domainInfo.ww27ContactsCountConfirm;
        }
        return 0;
    }

    @Override
    public void applySslStrategy(HttpURLConnection httpURLConnection, URL url) {
        // Plain HTTP connections fall through with no change; only HTTPS connections can get the
        // custom socket setup.
        if (httpURLConnection instanceof HttpsURLConnection) {
            AppLogger.log(3, "WwUtilDelegate", "load by HttpsURLConnection, url is : " + url);
            // Only connections to servers with self-signed certificates need the custom strategy
            if (SelfSignCerts.INSTANCE.get() != null) {
                AppLogger.log(3, "WwUtilDelegate", "set SSLStraetgy, " + url);
                // Runs only when a self-signed certificate set has been loaded; otherwise the
                // HTTPS connection keeps its default socket factory and hostname verifier.
                VpnSdkManager.getInstance().setSSLSocketFactoryAndHostnameVerifier(httpURLConnection);
            }
        }
    }

    @Override
    public String getAuth3RdAppPackageName() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo == null) {
            // The empty string is only the answer for missing settings; when settings exist, the
            // field is returned as stored, with no empty-string fallback.
            return "";
        }
        return domainInfo.auth3RdAppPackageName;
    }

    @Override
    public String getAuth3RdAppServiceActionName() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo == null) {
            // Same shape as the package-name getter above: empty string only when the whole
            // settings object is absent.
            return "";
        }
        return domainInfo.auth3RdAppServiceActionName;
    }

    @Override
    public int getWebviewHorizontalScreenConfig() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            // Returns the raw integer as configured; this method neither checks nor maps the
            // value.
            return domainInfo.ww265WebviewHorizontalScreenConfig;
        }
        return 0;
    }

    @Override
    public boolean isDownloadReinforcement() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww140DownloadReinforcement;
    }

    @Override
    public String getHelpUrl() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            return domainInfo.ww253HelpUrl;
        }
        return "";
    }

    @Override
    public boolean isGovernmentOrLegacy() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // isLegacy() in this class always returns false, so the result is the same as
        // isGovernment(): true when the government field is any nonzero value, for example 2, and
        // false for 0 or missing settings.
        if (isLegacy() || (domainInfo != null && domainInfo.ww247Government != 0)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isAudit() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Same null-safe flag read as the getters above; missing settings mean false.
        return domainInfo != null && domainInfo.audit;
    }

    @Override
    public boolean isShowCommonApp() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww253ShowCommonApp;
    }

    @Override
    public boolean isDiskfileTracing() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Fetched before the check so that both sources can gate the result together.
        Corpinfo.CorpConfig currentCorpInfo = CorpSession.getInstance().getCurrentCorpInfo();
        // Both the domain settings and the current corp config must be present. Only the corp's
        // bDiskfileTracing value is returned, so the domain settings act purely as a gate. For
        // example, corp tracing is true but domain settings are null → false.
        if (domainInfo != null && currentCorpInfo != null) {
            return currentCorpInfo.bDiskfileTracing;
        }
        return false;
    }

    @Override
    public boolean isReceiveMessageApplication() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww230ReceiveMessageApplication;
    }

    @Override
    public boolean isAppModifyPwd() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.appModifypwd;
    }

    @Override
    public int getPasswordHistory() {
        // The login state picks the source: the current corp's password settings after login, the
        // domain settings before it. The other source is never consulted as a fallback.
        if (isLogined()) {
            Corpinfo.PassWordSettings passWordSettings;
            Corpinfo.CorpConfig currentCorpInfo = CorpSession.getInstance().getCurrentCorpInfo();
            // The assignment inside the condition both null-checks the settings and captures them.
            // If either the corp config or its password settings is missing, control drops to the
            // final return 0.
            if (!(currentCorpInfo == null || (passWordSettings = currentCorpInfo.passwordSettings) == null)) {
                return passWordSettings.passwordHistory;
            }
        } else {
            WwLoginKeys.PassWordSettings passWordSettings;
            WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
            // Before login the value comes from the domain settings' own PassWordSettings type, a
            // different class from the corp one above but with the same field name.
            if (!(domainInfo == null || (passWordSettings = domainInfo.passwordSettings) == null)) {
                return passWordSettings.passwordHistory;
            }
        }
        // Reached whenever the chosen source lacks password settings. For example, logged in with
        // a null corp config → 0, even if the domain settings carry a history value.
        return 0;
    }

    @Override
    public boolean isColleagueV2() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.colleagueV2;
    }

    @Override
    public int getShortPort() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            return domainInfo.shortPort;
        }
        return 0;
    }

    @Override
    public boolean isExternalGroupVoip() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww220ExternalGroupVoip;
    }

    @Override
    public boolean isChatApplyMultiRule() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww270ChatApplyMultiRule;
    }

    @Override
    public boolean isFavParty() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.favParty;
    }

    @Override
    public boolean isContinuousPositioning() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww240ContinuousPositioning;
    }

    @Override
    public boolean isHongbao() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.hongbao;
    }

    @Override
    public boolean isVoip() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.voip;
    }

    @Override
    public boolean isPasswordSettingsRequired() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Read up front, but it is only used when the domain settings check below does not already
        // return.
        Corpinfo.CorpConfig currentCorpInfo = CorpSession.getInstance().getCurrentCorpInfo();
        // Domain-level password settings alone are enough to return true, whatever the corp config
        // holds.
        if (!(domainInfo == null || domainInfo.passwordSettings == null)) {
            return true;
        }
        // With no password settings in either source, the answer is the negation of the
        // password-rules flag. Case by case: no settings anywhere and the rules flag false or
        // absent → true; no settings anywhere and the rules flag true → false; corp settings
        // present → true.
        if (currentCorpInfo == null || currentCorpInfo.passwordSettings == null) {
            return !isPasswordRules();
        }
        return true;
    }

    @Override
    public boolean isChatApply() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww253ChatApply;
    }

    @Override
    public String getForbidUrlNotice() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Missing settings and an empty server notice both lead to the bundled string resource, so
        // a blank server value never replaces the built-in alert text.
        if (domainInfo == null || StringUtil.isEmpty(domainInfo.forbidUrlNotice)) {
            return WwUtil.getString(StringRes.black_url_alert);
        }
        return domainInfo.forbidUrlNotice;
    }

    @Override
    public boolean isFaceSecondaryVerification() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww240FaceSecondaryVerification;
    }

    @Override
    public int getPasswordKind() {
        // Same source selection as getPasswordHistory: corp settings when logged in, domain
        // settings otherwise.
        if (isLogined()) {
            Corpinfo.PassWordSettings passWordSettings;
            Corpinfo.CorpConfig currentCorpInfo = CorpSession.getInstance().getCurrentCorpInfo();
            if (!(currentCorpInfo == null || (passWordSettings = currentCorpInfo.passwordSettings) == null)) {
                return passWordSettings.passwordKind;
            }
        } else {
            WwLoginKeys.PassWordSettings passWordSettings;
            WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
            if (!(domainInfo == null || (passWordSettings = domainInfo.passwordSettings) == null)) {
                return passWordSettings.passwordKind;
            }
        }
        // The fallback here is 10 rather than 0, and it applies whenever the selected source has
        // no password settings.
        return 10;
    }

    @Override
    public boolean isGovernment() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Any nonzero value counts as enabled, because the field is an integer, not a boolean.
        return domainInfo != null && domainInfo.ww247Government != 0;
    }

    @Override
    public int getRevokeTimeSetting() {
        // This default stays in place unless the server sends a positive value.
        int revokeTime = 1440;
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            int configured = domainInfo.ww254RevokeTimeSetting;
            // Zero and negative values are ignored. For example, 0 or -5 → 1440, and 30 → 30.
            if (configured > 0) {
                revokeTime = configured;
            }
        }
        // Logs the effective value, after the fallback, on every call.
        AppLogger.debug("WwUtilDelegate", "ww254RevokeTimeSetting", revokeTime);
        return revokeTime;
    }

    @Override
    public boolean isGaContact() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.gaContact;
    }

    @Override
    public boolean isTbsUseOldMode() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww244TbsUseOldMode;
    }

    @Override
    public boolean isRendaCloudServiceLogin() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww253RendaCloudServiceLogin;
    }

    @Override
    public boolean isModifyPhoneNumber() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww240ModifyPhoneNumber;
    }

    @Override
    public boolean isVoipMeetingWaterMark() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww244VoipmeetingWaterMark;
    }

    @Override
    public String getCaSdkConf() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            return domainInfo.caSdkConf;
        }
        return "";
    }

    @Override
    public String getOrganizationRoleLabel() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo == null) {
            return "";
        }
        // Unlike the other string getters, the stored label also goes through
        // StringUtil.nullToEmpty before it is returned.
        return StringUtil.nullToEmpty(domainInfo.ww244OrganizationRoleLabel);
    }

    @Override
    public boolean isAppForgetPwd() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.appForgetpwd;
    }

    @Override
    public boolean isSslEnable() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.sslEnable;
    }

    @Override
    public String getCorpRsaKey() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Starting from "" means that missing settings also reach the build-time key below, not
        // only an empty server value.
        String corpRsaKey = "";
        if (domainInfo != null) {
            corpRsaKey = domainInfo.corpRsaKey;
        }
        // Falls back to the built-in key when the server provides none
        return StringUtil.isEmpty(corpRsaKey) ? BuildConfig.RSA_KEY : corpRsaKey;
    }

    @Override
    public boolean isRoomMemberResort() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww160RoomMemberResort;
    }

    @Override
    public void initVoipEngines() {
        // Sets up calling in a fixed order: the call event listener first, then the VoIP service
        // observer, then the PSTN engine, and last the dual-SIM call receiver registration.
        CallEventManager.getInstance().registerEventListener();
        WxvoipService.getWxvoipService().initObserver();
        PstnEngineManager.getInstance().initPstnEngine();
        CallEventManager.getInstance().registerEvents_DualSimCallReceiver();
    }

    @Override
    public boolean isJsapiLargeVideoUpload() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.jsapiLargeVideoUpload;
    }

    @Override
    public boolean isMultiGroupManager() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww220MultiGroupManager;
    }

    @Override
    public boolean isRoomTopMsg() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww270RoomTopMsg;
    }

    @Override
    public boolean isCaLoginAvailable() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Needs both the server flag and device support. Because of the short-circuit, the WwUtil
        // support check runs only when settings exist and the flag is set.
        if (domainInfo == null || !domainInfo.ww230CaLogin || !WwUtil.isCaLoginSupported()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isDlna() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww220Dlna;
    }

    @Override
    public boolean isDeviceManagement() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww140Devicemanagement;
    }

    @Override
    public int getHttpsShortPort() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            return domainInfo.httpsShortPort;
        }
        return 0;
    }

    @Override
    public boolean isAdminUnlock() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww240AdminUnlock;
    }

    @Override
    public boolean isChatPermission() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww27ChatPermission;
    }

    @Override
    public boolean isPlayCustomSound() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww255PlayCustomSound;
    }

    /**
     * Not part of the interface; isPasswordSettingsRequired uses it to decide the case where
     * neither source has password settings.
     */
    public boolean isPasswordRules() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww244PasswordRules;
    }

    @Override
    public String getExternalConversationTipsUrl() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo == null) {
            return "";
        }
        // Missing settings give an empty string; otherwise the stored tips URL is returned
        // unchanged.
        return domainInfo.ww254ExternalConversationTipsUrl;
    }

    @Override
    public boolean isOrganizationRole() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww244OrganizationRole;
    }

    @Override
    public boolean isArchUserViewPermission() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww244ArchUserViewPermission;
    }

    @Override
    public boolean isHelpAndFeedback() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww160HelpAndFeedback;
    }

    @Override
    public boolean isComplianceCheck() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww26ComplianceCheck;
    }

    @Override
    public String getShortHost() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            // Pairs with getShortPort and getHttpsShortPort; all three give an empty or zero value
            // without settings.
            return domainInfo.shortHost;
        }
        return "";
    }

    @Override
    public boolean isWOrganization() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww240100WOrganization;
    }

    @Override
    public boolean isApplyChat() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww220Applychat;
    }

    @Override
    public boolean isPictureAndVideo() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww230PictureAndVideo;
    }

    @Override
    public boolean isCloudService() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww248CloudService;
    }

    @Override
    public boolean isProfileExist() {
        // A build flag decides the source of truth: the profile manager's check of the current
        // profile, or the LoginState record.
        if (AppFlags.useProfileManager) {
            return Application.getInstance().GetProfileManager().checkCurrentProfileExist();
        }
        return LoginState.isProfileExist();
    }

    @Override
    public boolean isSupportWW160ApplyNewDevice() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww160ApplyNewDevice;
    }

    @Override
    public boolean isSupportWW160ShowRealName() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww160Showrealname;
    }

    @Override
    public boolean isSupportWw170BottomTabConfig() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Support is inferred from the bottom-tab info object being present, not from a boolean
        // field.
        return domainInfo != null && domainInfo.ww170BottomTabInfo != null;
    }

    @Override
    public boolean isHiddenUserDisplayed() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // The same null-safe flag pattern as above; missing settings mean false.
        return domainInfo != null && domainInfo.ww2622000HiddenUserDisplayed;
    }

    @Override
    public boolean isUnitArch() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww254UnitArch;
    }

    @Override
    public boolean isNocheckMobile() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww244NocheckMobile;
    }

    @Override
    public boolean isDisableMiniqb() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww210DisableMiniqb;
    }

    @Override
    public boolean isSmCrypto() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.smCrypto;
    }

    @Override
    public boolean isVoiceToText() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww160VoiceToText;
    }

    @Override
    public int getWebviewHorizontalScreenConfigPad() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            // The pad counterpart of getWebviewHorizontalScreenConfig, read from its own field
            // with the same 0 fallback.
            return domainInfo.ww28WebviewHorizontalScreenConfigPad;
        }
        return 0;
    }

    @Override
    public boolean isSid() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww210Sid;
    }

    @Override
    public boolean isEditUserinfo() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww245EditUserinfo;
    }

    @Override
    public int getIndustryArch() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            return domainInfo.ww271IndustryArch;
        }
        return 0;
    }

    @Override
    public int getPadLoginConfig() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            return domainInfo.ww244PadLoginConfig;
        }
        return 0;
    }

    @Override
    public boolean isShareLocation() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.sharelocation;
    }

    @Override
    public boolean isSaasLoginOptimized() {
        boolean optimized = false;
        // An enabled meeting setting returns true at once, before the domain settings are even
        // fetched.
        if (NoticeSettings.getInstance().tencentMeetingEnable()) {
            return true;
        }
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Only reached when the meeting setting is off; without domain settings the answer is
        // false.
        if (domainInfo == null) {
            return false;
        }
        // The domain flag alone then decides. For example, meeting off and flag true → true;
        // meeting off and flag false → false.
        if (domainInfo.ww255SaasServiceLoginOptimization) {
            optimized = true;
        }
        return optimized;
    }

    @Override
    public boolean isDisableDeviceChangePass() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww244DisableDeviceChangePass;
    }

    @Override
    public int getPlatformCode(Context context) {
        // On an unsupported device a fixed code is returned and the context is never used;
        // otherwise PlatformCodes computes the code from the context.
        if (!DeviceChecker.isSupported()) {
            return 200001;
        }
        return PlatformCodes.getCode(context);
    }

    @Override
    public String getServerVersion() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo != null) {
            // The stored version string is returned as is; this method does not parse or compare
            // it.
            return domainInfo.serverVersion;
        }
        return "";
    }

    @Override
    public boolean isNewDeviceAuth() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww240NewDeviceAuth;
    }

    @Override
    public boolean isScancodeChat() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww140ScancodeChat;
    }

    @Override
    public boolean isX5CloseFrequency() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.x5CloseFrequency;
    }

    @Override
    public String getExternalConversationTips() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        if (domainInfo == null) {
            return "";
        }
        // Missing settings give an empty string; otherwise the field is returned without
        // normalization.
        return domainInfo.ww254ExternalConversationTips;
    }

    @Override
    public boolean isCheckSendmsgRight() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.checkSendmsgRight;
    }

    @Override
    public boolean isMultiLanguage() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww255MultiLanguage;
    }

    @Override
    public boolean isCustomAtOrder() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww27CustomAtOrder;
    }

    @Override
    public int getTxhyVersion() {
        int version;
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        // Missing domain info or a non-numeric version both yield 0
        try {
            // Catching Exception covers both the null-pointer case when no settings exist and
            // NumberFormatException from parsing. For example, "3" → 3, "3.1" → 0, and a null
            // string → 0.
            version = Integer.parseInt(domainInfo.ww270TxhyVersion);
        } catch (Exception ignored) {
            version = 0;
        }
        return version;
    }

    @Override
    public boolean isFavContact() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.favContact;
    }

    @Override
    public int getPasswordLen() {
        // The same corp-versus-domain source selection as the other password getters.
        if (isLogined()) {
            Corpinfo.PassWordSettings passWordSettings;
            Corpinfo.CorpConfig currentCorpInfo = CorpSession.getInstance().getCurrentCorpInfo();
            if (!(currentCorpInfo == null || (passWordSettings = currentCorpInfo.passwordSettings) == null)) {
                return passWordSettings.passwordLen;
            }
        } else {
            WwLoginKeys.PassWordSettings passWordSettings;
            WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
            if (!(domainInfo == null || (passWordSettings = domainInfo.passwordSettings) == null)) {
                return passWordSettings.passwordLen;
            }
        }
        // The default length is 8 when the chosen source has no password settings.
        return 8;
    }

    @Override
    public boolean isCustomerService() {
        // Reads a global feature key from the login config manager rather than a corp-level key,
        // so it does not depend on corp info.
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww300_customer_service");
    }

    @Override
    public boolean isCollectionMessageApplication() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww230CollectionMessageApplication;
    }

    @Override
    public boolean isPadDevicePreemptionPrompt() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww27PadDevicePreemptionPrompt;
    }

    @Override
    public boolean isExternalGroupManagement() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww220ExternalGroupManagement;
    }

    @Override
    public boolean isAddressBookManage() {
        WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
        return domainInfo != null && domainInfo.ww245AddressBookManage;
    }

    @Override
    public int getMobileAutoDownload4g() {
        // A global integer feature decides the 4G auto-download value.
        int value = Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueInt64ByKey("ww304_mobile_autodownload_4g");
        // Values outside 1..100 fall back to the default
        if (value <= 0 || value > 100) {
            // For example, 0 → 2, 150 → 2, and 50 → 50.
            return 2;
        }
        return value;
    }

    @Override
    public boolean isGlobalSwitchOn() {
        // Unboxes the Boolean that the global switch config currently holds.
        return SwitchConfig.globalSwitch.get().booleanValue();
    }

    @Override
    public String transformString(String value) {
        // Pure pass-through; any transformation rules live in StringTransformer.
        return StringTransformer.transform(value);
    }

    @Override
    public String getWebValidUrl(String url) {
        // The native layer produces the URL; this method adds no checks of its own.
        return Application.getInstance().nativeGetWebValidUrl(url);
    }

    @Override
    public boolean isAddConversationMembersAndShare() {
        // Corp-level boolean key; false is passed as the default argument. The other corp-key
        // getters below follow the same pattern with their own keys.
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_add_conversation_members_and_share", false);
    }

    @Override
    public boolean isVoipRingHighPushHuawei() {
        // Read from the SaaS config options of the notice settings, not from corp info or global
        // features.
        return NoticeSettings.getInstance().getSaasConfigOptionBooleanValue("voip_ring_use_high_push_v3w8_huawei");
    }

    @Override
    public String getWwLocalEncryptKey() {
        // Forwards to the native utility; the key itself is not held or cached here.
        return Util.GetWwLocalEncryptKey();
    }

    @Override
    public boolean isMixedNewSwitch() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_mixed_new_switch", false);
    }

    @Override
    public String getRoomIntroductionUrl() {
        // A fixed introduction address; no settings are consulted.
        return "https://portal.example/wework_admin/h5_page/cross_corp_introduction/room";
    }

    @Override
    public int encryptWrite(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
        // The buffers, offsets and length go to the native routine unchanged, and its int result
        // is returned as is. The same holds for the two decrypt methods below.
        return Util.EncryptWrite(input, inputOffset, output, outputOffset, length);
    }

    @Override
    public String getLoginModeName() {
        // Each login-mode getter asks LoginModeUtil for the current mode anew, so name, value,
        // code and auth type always reflect the mode at the time of the call.
        return LoginModeUtil.getLoginMode().getName();
    }

    @Override
    public boolean isBlackListEnable() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_black_list_enable", false);
    }

    @Override
    public boolean isOldMail() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww3064_old_mail", false);
    }

    @Override
    public boolean isIlinkVoipSwitch() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww3045_ilink_voip_switch", false);
    }

    @Override
    public String getRandomUuid() {
        // Walks profile manager → current profile → service manager → login service. Each step is
        // dereferenced directly, so this needs a current profile to be in place.
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().hashRandomUUID();
    }

    @Override
    public boolean isRoomRemarkSwitch() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww305_roomremark_switch", false);
    }

    @Override
    public boolean isAdminRevokeMsg() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_admin_revoke_msg", false);
    }

    @Override
    public boolean isLocalProxySdkDefault() {
        // Only proxy SDK type 0 counts as the default; any other type gives false.
        return Application.getInstance().GetSettingManager().getLocalProxySdkType() == 0;
    }

    @Override
    public boolean isDfsSecurity() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww303_dfs_security", false);
    }

    @Override
    public boolean isOfflineForceUpgrade() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww360_offline_force_upgrade", false);
    }

    @Override
    public boolean isAlwaysAvailable() {
        // Constant answer; no settings are consulted.
        return true;
    }

    @Override
    public boolean isSupportHonorAbility() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww303_support_honor_ability", false);
    }

    @Override
    public String getWemeetProxyInfo() {
        // A global feature string passed through with no empty or null normalization.
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey("ww300_wemeet_hybrid_meet_proxy_info");
    }

    @Override
    public int decryptReadForOld32SM(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
        // A separate native routine from decryptRead; both take the same buffer and offset
        // arguments.
        return Util.DecryptReadForOld32SM(input, inputOffset, output, outputOffset, length);
    }

    @Override
    public boolean isNewVoiceDataToText() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww2910_new_voice_data_to_text", false);
    }

    @Override
    public boolean isVoipRingHighPushHonor() {
        // Same SaaS config lookup as the other high-push ring getter, with a different option key.
        return NoticeSettings.getInstance().getSaasConfigOptionBooleanValue("voip_ring_use_high_push_v3w8_honor");
    }

    @Override
    public boolean isOpenScheduleJsapi() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww304_open_schedule_jsapi", false);
    }

    @Override
    public boolean isOpenTranslation() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww302_open_translation", false);
    }

    @Override
    @Deprecated
    public boolean isSecondaryLoginModeEnabled() {
        // Deprecated; the answer comes from the secondary login mode's enabled state.
        return LoginModeUtil.getSecondaryLoginMode().isEnabled();
    }

    @Override
    public boolean isCollectionSheetEntry() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww303_collectionsheet_entry", false);
    }

    @Override
    public String getCrossCorpSingleIntroUrl() {
        // A fixed address, like getRoomIntroductionUrl; no settings are consulted.
        return "https://portal.example/wework_admin/h5_page/cross_corp_introduction/single";
    }

    @Override
    public boolean isContactCustomers() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww2921_contact_customers");
    }

    @Override
    public boolean isJsapiUserDataEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww304_jsapiuserdata_enable", false);
    }

    @Override
    public long getLoginCorpId() {
        // Taken from the login user that SafeTipsManager holds, which is also the source for
        // getRemoteUserId.
        return SafeTipsManager.getInstance().getLoginUser().getCorpId();
    }

    @Override
    public boolean isBlockMonitorEnabled() {
        // Three sources are ORed in order; evaluation stops at the first true, so the later
        // switches are not read once an earlier one is on.
        return GraySwtichKeys.getBlockMonitorSwitchNewVal() || SwitchConfig.blockMonitorSwitch.get().booleanValue() || WwUtil.blockMonitorEnabled;
    }

    @Override
    public long getMailTabValue() {
        // A long corp key with default 0; the other long getters below use their own defaults.
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww306_mail_tab", 0);
    }

    @Override
    public boolean isAlwaysEnabled() {
        // Constant answer, like isAlwaysAvailable.
        return true;
    }

    @Override
    public boolean isWemeetRebindEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww29112_wemeet_process_rebind_enable", false);
    }

    @Override
    @Deprecated
    public boolean isLegacy() {
        // Always false; isGovernmentOrLegacy therefore reduces to the government flag alone.
        return false;
    }

    @Override
    public boolean isSpecialRom() {
        // Both ROM methods defer to RomUtil; nothing is stored here.
        return RomUtil.isSpecialRom();
    }

    @Override
    public String getLoginModeValue() {
        return LoginModeUtil.getLoginMode().getValue();
    }

    @Override
    public int decryptRead(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
        return Util.DecryptRead(input, inputOffset, output, outputOffset, length);
    }

    @Override
    public int getAuthType() {
        return LoginModeUtil.getLoginMode().getAuthType();
    }

    @Override
    public String getRom() {
        return RomUtil.getRom();
    }

    @Override
    public long getRemoteUserId() {
        return SafeTipsManager.getInstance().getLoginUser().getRemoteId();
    }

    @Override
    public int getMobileAutoDownloadWifi() {
        // The same 1..100 range check as the 4G variant, but with a fallback of 10. For example, 0
        // → 10 and 40 → 40.
        int value = Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueInt64ByKey("ww304_mobile_autodownload_wifi");
        // Values outside 1..100 fall back to the default
        if (value <= 0 || value > 100) {
            return 10;
        }
        return value;
    }

    @Override
    public String getValidUrl(String url) {
        return Application.getInstance().nativeGetValidUrl(url);
    }

    @Override
    public void initww308PadList() {
        // Pure delegation; the pad list setup happens inside SafeTipsManager.
        SafeTipsManager.getInstance().initww308PadList();
    }

    @Override
    public boolean isCloudServiceOpenOutContact() {
        // Read from the corp session rather than from corp info keys or domain settings.
        return CorpSession.getInstance().isCloudServiceOpenOutContact();
    }

    @Override
    public boolean isImageAutoSaveToDCIM() {
        return CorpSession.getInstance().isImageAutoSaveToDCIM();
    }

    @Override
    public boolean isLogined() {
        // The password getters use this result to choose between corp and domain password
        // settings.
        return LoginState.isLogined();
    }

    @Override
    public boolean isSaasLogin() {
        return SaasLoginManager.getInstance().isSaasLogin();
    }

    @Override
    public boolean isOutContactEnabled() {
        // A global feature key; it does not depend on the current corp.
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("out_contact");
    }

    @Override
    public String resolveFilePath(String path) {
        // Path resolution is left entirely to FileUtilLocal.
        return FileUtilLocal.resolvePath(path);
    }

    @Override
    public long getOfflineAppNum() {
        // Unlike most long keys here, the default is 10, not 0.
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww2911_offlineapp_num", 10);
    }

    @Override
    public long getWebDetectBlankRate() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww307_web_detect_blank_rate", 0);
    }

    @Override
    public long getBigCom() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww290_big_com", 0);
    }

    @Override
    public boolean isOnlinePreviewMobileTapMenu() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww2912_onlinepreview_mobiletapmenu", false);
    }

    @Override
    public boolean isIlvoipUpgrade() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww304_ilvoip_upgrade", false);
    }

    @Override
    public String getEncryptKey() {
        return Util.GetEncryptKey();
    }

    @Override
    public long getWebDetectBlankWaitTime() {
        // Default 5 when the corp key is absent.
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww307_web_detect_blank_wait_time", 5);
    }

    @Override
    public long getSilentUpgradeDistributeTime() {
        // Default 24 when the corp key is absent.
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("wwl_slientupgrade_distribute_time", 24);
    }

    @Override
    public boolean isRhhyProductEnabled() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww281_rhhy_product_enable");
    }

    @Override
    public String getLoginModeCode() {
        return LoginModeUtil.getLoginMode().getCode();
    }

    @Override
    public boolean isFeedbackOpen() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("wwl_feedback_open", false);
    }

    @Override
    public void refreshCurrentVid() {
        // Turns the numeric vid into a string and passes it on together with the true flag that
        // setCurrentVid expects.
        CallEventManager.getInstance().setCurrentVid(String.valueOf(LoginState.getVid()), true);
    }

    @Override
    public boolean isMatchLocalHost(String host) {
        // Host matching is done entirely in native code.
        return Application.getInstance().nativeIsMatchWWLocalHostByHost(host);
    }

    @Override
    public long getLocalUserId() {
        // Comes from LoginState, not from SafeTipsManager's login user, unlike getLoginCorpId and
        // getRemoteUserId.
        return LoginState.getUserId();
    }

    @Override
    public void setRelativeMessageID(Activity activity, long messageId, int type) {
        // A thin forward of the activity, message id and type to MessageHelper.
        MessageHelper.setRelativeMessageID(activity, messageId, type);
    }

    @Override
    public boolean isReportLocalUserLog() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww308_report_localuser_log", false);
    }

    @Override
    public boolean isSupportFileTracing() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww306_support_file_tracing", false);
    }

    @Override
    public long getDeleteDecryptFileMin() {
        // Default 0 when the corp key is absent.
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww291_delete_decrypt_file_min", 0);
    }

    @Override
    public String getExtranetUrl(String url) {
        // The native layer builds the URL; no null or empty handling happens here.
        return Application.getInstance().nativeGetExtranetUrl(url);
    }
}
