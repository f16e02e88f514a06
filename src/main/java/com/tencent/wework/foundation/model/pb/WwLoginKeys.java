package com.tencent.wework.foundation.model.pb;

/** Login-key messages of the foundation protocol. */
public interface WwLoginKeys {
    /** The keys a business gets for the logged-in user. */
    final class LoginKeys extends NanoMessage {
    }

    /** The login configuration the server sends for the user's domain: feature switches and settings. */
    final class DomainsInfo extends NanoMessage {
        public boolean ww220ExternalWechatCircle;
        public int ww27ContactsCountConfirm;
        public String auth3RdAppPackageName;
        public String auth3RdAppServiceActionName;
        public int ww265WebviewHorizontalScreenConfig;
        public boolean ww140DownloadReinforcement;
        public String ww253HelpUrl;
        public int ww247Government;
        public boolean audit;
        public boolean ww253ShowCommonApp;
        public boolean ww230ReceiveMessageApplication;
        public boolean appModifypwd;
        public PassWordSettings passwordSettings;
        public boolean colleagueV2;
        public int shortPort;
        public boolean ww220ExternalGroupVoip;
        public boolean ww270ChatApplyMultiRule;
        public boolean favParty;
        public boolean ww240ContinuousPositioning;
        public boolean hongbao;
        public boolean voip;
        public boolean ww253ChatApply;
        public String forbidUrlNotice;
        public boolean ww240FaceSecondaryVerification;
        public int ww254RevokeTimeSetting;
        public boolean gaContact;
        public boolean ww244TbsUseOldMode;
        public boolean ww253RendaCloudServiceLogin;
        public boolean ww240ModifyPhoneNumber;
        public boolean ww244VoipmeetingWaterMark;
        public String caSdkConf;
        public String ww244OrganizationRoleLabel;
        public boolean appForgetpwd;
        public boolean sslEnable;
        public String corpRsaKey;
        public boolean ww160RoomMemberResort;
        public boolean jsapiLargeVideoUpload;
        public boolean ww220MultiGroupManager;
        public boolean ww270RoomTopMsg;
        public boolean ww230CaLogin;
        public boolean ww220Dlna;
        public boolean ww140Devicemanagement;
        public int httpsShortPort;
        public boolean ww240AdminUnlock;
        public boolean ww27ChatPermission;
        public boolean ww255PlayCustomSound;
        public boolean ww244PasswordRules;
        public String ww254ExternalConversationTipsUrl;
        public boolean ww244OrganizationRole;
        public boolean ww244ArchUserViewPermission;
        public boolean ww160HelpAndFeedback;
        public boolean ww26ComplianceCheck;
        public String shortHost;
        public boolean ww240100WOrganization;
        public boolean ww220Applychat;
        public boolean ww230PictureAndVideo;
        public boolean ww248CloudService;
        public boolean ww160ApplyNewDevice;
        public boolean ww160Showrealname;
        public BottomTabInfo ww170BottomTabInfo;
        public boolean ww2622000HiddenUserDisplayed;
        public boolean ww254UnitArch;
        public boolean ww244NocheckMobile;
        public boolean ww210DisableMiniqb;
        public boolean smCrypto;
        public boolean ww160VoiceToText;
        public int ww28WebviewHorizontalScreenConfigPad;
        public boolean ww210Sid;
        public boolean ww245EditUserinfo;
        public int ww271IndustryArch;
        public int ww244PadLoginConfig;
        public boolean sharelocation;
        public boolean ww255SaasServiceLoginOptimization;
        public boolean ww244DisableDeviceChangePass;
        public String serverVersion;
        public boolean ww240NewDeviceAuth;
        public boolean ww140ScancodeChat;
        public boolean x5CloseFrequency;
        public String ww254ExternalConversationTips;
        public boolean checkSendmsgRight;
        public boolean ww255MultiLanguage;
        public boolean ww27CustomAtOrder;
        public String ww270TxhyVersion;
        public boolean favContact;
        public boolean ww230CollectionMessageApplication;
        public boolean ww27PadDevicePreemptionPrompt;
        public boolean ww220ExternalGroupManagement;
        public boolean ww245AddressBookManage;
    }

    /** The password rules of the login configuration. */
    final class PassWordSettings extends NanoMessage {
        public int passwordLen;
        public int passwordKind;
        public int passwordHistory;
    }

    /** The bottom tabs the configuration sets. */
    final class BottomTabInfo extends NanoMessage {
    }
}
