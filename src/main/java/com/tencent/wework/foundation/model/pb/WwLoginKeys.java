/*
 * Declares four messages: LoginKeys and BottomTabInfo with no fields, DomainsInfo with 88 tagged
 * settings, and PassWordSettings with three ints. DomainsInfo nests PassWordSettings at tag 13 and
 * BottomTabInfo at tag 60; its other fields are booleans, ints or strings.
 */
package com.tencent.wework.foundation.model.pb;

/** Login-key messages of the foundation protocol. */
public interface WwLoginKeys {
    /** The keys a business gets for the logged-in user. */
    final class LoginKeys extends NanoMessage {
    }

    /** The login configuration the server sends for the user's domain: feature switches and settings. */
    final class DomainsInfo extends NanoMessage {
        /**
         * Tag values run from 1 to 88 in declaration order, with none skipped and none used twice,
         * so the next free number is 89.
         */
        @Tag(1) public boolean ww220ExternalWechatCircle;
        /**
         * One of nine int fields here; the others are at tags 5, 8, 15, 25, 43, 67, 70 and 71.
         */
        @Tag(2) public int ww27ContactsCountConfirm;
        @Tag(3) public String auth3RdAppPackageName;
        @Tag(4) public String auth3RdAppServiceActionName;
        /**
         * Shares its name stem with the int at tag 67, ww28WebviewHorizontalScreenConfigPad, which
         * sits far from it in tag order.
         */
        @Tag(5) public int ww265WebviewHorizontalScreenConfig;
        @Tag(6) public boolean ww140DownloadReinforcement;
        @Tag(7) public String ww253HelpUrl;
        @Tag(8) public int ww247Government;
        @Tag(9) public boolean audit;
        @Tag(10) public boolean ww253ShowCommonApp;
        @Tag(11) public boolean ww230ReceiveMessageApplication;
        @Tag(12) public boolean appModifypwd;
        /**
         * One of only two message-typed fields; its content is the three int settings of
         * PassWordSettings below.
         */
        @Tag(13) public PassWordSettings passwordSettings;
        @Tag(14) public boolean colleagueV2;
        /**
         * Related by name to httpsShortPort at tag 43 and shortHost at tag 53, which sit far from
         * it in tag order, so a change to one should be checked against the other two.
         */
        @Tag(15) public int shortPort;
        @Tag(16) public boolean ww220ExternalGroupVoip;
        @Tag(17) public boolean ww270ChatApplyMultiRule;
        @Tag(18) public boolean favParty;
        @Tag(19) public boolean ww240ContinuousPositioning;
        @Tag(20) public boolean hongbao;
        @Tag(21) public boolean voip;
        @Tag(22) public boolean ww253ChatApply;
        @Tag(23) public String forbidUrlNotice;
        @Tag(24) public boolean ww240FaceSecondaryVerification;
        @Tag(25) public int ww254RevokeTimeSetting;
        @Tag(26) public boolean gaContact;
        @Tag(27) public boolean ww244TbsUseOldMode;
        @Tag(28) public boolean ww253RendaCloudServiceLogin;
        @Tag(29) public boolean ww240ModifyPhoneNumber;
        @Tag(30) public boolean ww244VoipmeetingWaterMark;
        @Tag(31) public String caSdkConf;
        @Tag(32) public String ww244OrganizationRoleLabel;
        @Tag(33) public boolean appForgetpwd;
        @Tag(34) public boolean sslEnable;
        @Tag(35) public String corpRsaKey;
        @Tag(36) public boolean ww160RoomMemberResort;
        @Tag(37) public boolean jsapiLargeVideoUpload;
        @Tag(38) public boolean ww220MultiGroupManager;
        @Tag(39) public boolean ww270RoomTopMsg;
        @Tag(40) public boolean ww230CaLogin;
        @Tag(41) public boolean ww220Dlna;
        @Tag(42) public boolean ww140Devicemanagement;
        @Tag(43) public int httpsShortPort;
        @Tag(44) public boolean ww240AdminUnlock;
        @Tag(45) public boolean ww27ChatPermission;
        @Tag(46) public boolean ww255PlayCustomSound;
        @Tag(47) public boolean ww244PasswordRules;
        /**
         * A string, like its name partner ww254ExternalConversationTips at tag 79.
         */
        @Tag(48) public String ww254ExternalConversationTipsUrl;
        @Tag(49) public boolean ww244OrganizationRole;
        @Tag(50) public boolean ww244ArchUserViewPermission;
        @Tag(51) public boolean ww160HelpAndFeedback;
        @Tag(52) public boolean ww26ComplianceCheck;
        @Tag(53) public String shortHost;
        @Tag(54) public boolean ww240100WOrganization;
        @Tag(55) public boolean ww220Applychat;
        @Tag(56) public boolean ww230PictureAndVideo;
        @Tag(57) public boolean ww248CloudService;
        @Tag(58) public boolean ww160ApplyNewDevice;
        @Tag(59) public boolean ww160Showrealname;
        /**
         * The second message-typed field. BottomTabInfo declares no fields of its own.
         */
        @Tag(60) public BottomTabInfo ww170BottomTabInfo;
        @Tag(61) public boolean ww2622000HiddenUserDisplayed;
        @Tag(62) public boolean ww254UnitArch;
        @Tag(63) public boolean ww244NocheckMobile;
        @Tag(64) public boolean ww210DisableMiniqb;
        @Tag(65) public boolean smCrypto;
        @Tag(66) public boolean ww160VoiceToText;
        @Tag(67) public int ww28WebviewHorizontalScreenConfigPad;
        @Tag(68) public boolean ww210Sid;
        @Tag(69) public boolean ww245EditUserinfo;
        @Tag(70) public int ww271IndustryArch;
        @Tag(71) public int ww244PadLoginConfig;
        @Tag(72) public boolean sharelocation;
        @Tag(73) public boolean ww255SaasServiceLoginOptimization;
        @Tag(74) public boolean ww244DisableDeviceChangePass;
        /**
         * One of twelve string fields; the others are at tags 3, 4, 7, 23, 31, 32, 35, 48, 53, 79
         * and 83.
         */
        @Tag(75) public String serverVersion;
        @Tag(76) public boolean ww240NewDeviceAuth;
        @Tag(77) public boolean ww140ScancodeChat;
        @Tag(78) public boolean x5CloseFrequency;
        @Tag(79) public String ww254ExternalConversationTips;
        @Tag(80) public boolean checkSendmsgRight;
        @Tag(81) public boolean ww255MultiLanguage;
        @Tag(82) public boolean ww27CustomAtOrder;
        @Tag(83) public String ww270TxhyVersion;
        @Tag(84) public boolean favContact;
        @Tag(85) public boolean ww230CollectionMessageApplication;
        @Tag(86) public boolean ww27PadDevicePreemptionPrompt;
        @Tag(87) public boolean ww220ExternalGroupManagement;
        @Tag(88) public boolean ww245AddressBookManage;
    }

    /** The password rules of the login configuration. */
    final class PassWordSettings extends NanoMessage {
        /**
         * passwordLen, passwordKind and passwordHistory are plain ints, and nothing in this class
         * checks their range, so any value is stored as given.
         */
        @Tag(1) public int passwordLen;
        @Tag(2) public int passwordKind;
        @Tag(3) public int passwordHistory;
    }

    /** The bottom tabs the configuration sets. */
    final class BottomTabInfo extends NanoMessage {
    }
}
