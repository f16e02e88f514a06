/*
 * Integer login result codes, declared as interface fields and so implicitly public static final,
 * for lookup by name. Codes 0 to 43 run without gaps; 45 to 57 follow; a second set lies between
 * 100 and 177 and is declared out of numeric order. Because of that order, a new code must be
 * checked against the whole list to avoid reusing a value.
 */
package com.tencent.wework.foundation.model.pb;

public interface WwLoginErrorCode {
    /**
     * Zero is the only code here outside the error ranges that follow.
     */
    int Login_Error_OK = 0;
    int Login_Error_AccountNotExsit = 1;
    int Login_Error_PasswordError = 2;
    int Login_Error_CouldNotConnect = 3;
    int Login_Error_ConnectTimeout = 4;
    int Login_Error_WXAuthFailed = 5;
    int Login_Error_NeedPhoneNumber = 6;
    int Login_Error_CaptchaError = 7;
    int Login_Error_NoVidMapped = 8;
    int Login_Error_CaptchaUsed = 9;
    int Login_Error_NeedToken = 10;
    int Login_Error_TokenError = 11;
    int Login_Error_AccountDisabled = 12;
    int Login_Error_QrCodeParse = 13;
    int Login_Error_QrCodeNeverLogin = 14;
    int Login_Error_QrCodeLoginFailed = 15;
    int Login_Error_QrCodeAuthDevice = 16;
    int Login_Error_QrCodeSerialize = 17;
    int Login_Error_QrCodeGeneral = 18;
    int Login_Error_QrCodeGetRedisEmpty = 19;
    int Login_Error_QrCodeLoginAlready = 20;
    int Login_Error_QrCodeLoginStatus = 21;
    int Login_Error_QrCodeUserRecognize = 22;
    int Login_Error_UserNoPermission = 23;
    int Login_Error_TGTInvalid = 24;
    int Login_Error_UserCancel = 25;
    int Login_Error_Unknown = 26;
    int Login_Error_ComplementPhoneNumber = 27;
    int Login_Error_VersionLowDisabled = 28;
    int Login_Error_UserNoRegister = 29;
    int Login_Error_UserAlreadyRegister = 30;
    int Login_Error_VerifyCorpInfoFailed = 31;
    int Login_Error_BindWxFailed = 32;
    int Login_Error_NeedChooseCorp = 33;
    int Login_Error_VerifyCorpInfo3Times = 34;
    int Login_Error_NoCorpMatched = 35;
    int Login_Error_MemberNoJoin = 36;
    int Login_Error_WXNotMatch = 37;
    int Login_Error_WaitCaptcha = 38;
    int Login_Error_CannotFindCorp = 39;
    int Login_Error_EmailAlreadyBinded = 40;
    int Login_Error_CaptchaExpired = 41;
    int Login_Error_CaptchaFreq = 42;
    int Login_Error_SearchCorpRepeat = 43;
    /**
     * 44 is skipped; a value of 44 matches no constant in this interface.
     */
    int Login_Error_InitVirtualCorpFailed = 45;
    int Login_Error_WaitMobileCaptcha = 46;
    int Login_Error_WaitMailCaptcha = 47;
    int Login_Error_AutoVerifyFailed = 48;
    int Login_Error_NotRealName = 49;
    int Login_Error_NoBankCard = 50;
    int Login_Error_UnKnownRealName = 51;
    int Login_Error_Has_RoomInvite_Corp = 52;
    int Login_Error_MobileCreateCorpFail = 53;
    int Login_Error_OutlookErr = 54;
    int Login_Error_OutlookTokenUserNotPermit = 55;
    int Login_Error_OutlookNotInWhiteList = 56;
    int Login_Error_OutlookNoWhiteNoToken = 57;
    /**
     * From here values are unsorted, e.g. 122 precedes 165 and 164, so a lookup by value cannot
     * assume order.
     */
    int Login_Error_SecondCheckLock = 122;
    int Login_Error_DeviceTypeForbid = 165;
    int Login_Error_ClientVerLow = 164;
    int Login_Error_NewDevLoginCheck = 119;
    int Login_Error_NeedCheckTrustDevice = 121;
    int Login_Error_NeedCheckDevice = 118;
    int Login_Error_Need_Bind_mail = 172;
    int Login_Error_Need_Bind_mobile = 166;
    int Login_Error_CorpCerExpired = 163;
    int Login_Error_CorpCerIsRevoked = 162;
    int Login_Error_Wrong_App = 177;
    int Login_Error_Sid_Login_Auth_VidPwd = 167;
    int Login_Error_GetStNeedCHgPwd = 170;
    int Login_Error_Need_Auth_Mobile = 151;
    int Login_Error_ServiceNotOpened = 102;
    int Login_Error_MobileCreateCorpFail_SpamCorpName = 110;
    int Login_Error_Personal_LowVersionWindows = 115;
    int Login_Error_Personal_Not_Allow_Mac = 114;
    int Login_Error_Invalid_Vid_For_Test = 112;
    int Login_Error_Device_Cleared = 107;
    int Login_Error_Device_Bind_By_Other = 105;
    int Login_Error_Device_Forbidden = 104;
    int Login_Error_DeleteAccount = 120;
    int Login_Error_ReachedMaximumDevices = 101;
    int Login_Error_QrCodeOverLimit = 106;
    int Login_Error_Tencent_OaWx_NotSame = 108;
    int Login_Error_Device_Auth_Fail = 153;
    int Login_Error_Need_Add_face = 174;
    int Login_Error_Device_Erase = 159;
    int Login_Error_Sid_Login_Enterprise_Wait_Join = 169;
    int Login_Error_TencentCerIsRevoked = 161;
    int Login_Error_Change_Password = 150;
    int Login_Error_No_Pubkey = 154;
    int Login_Error_Detect_Fail = 155;
    int Login_Error_VerifyCorpCerFail = 160;
    int Login_Error_Need_Auth_face = 173;
    int Login_Error_SSL_Version = 103;
    int Login_Error_NeedDoSoc = 111;
    int Login_Error_Go_Personal_Create = 116;
    int Login_Error_Login_Config_Change = 176;
    int Login_Error_NeedExtraContract = 117;
    int Login_Error_NeedSecondPassword = 100;
    int Login_Error_Need_Auth_IDCode = 152;
    int Login_Error_Need_Auth_mail = 175;
    int Login_Error_Pwd_LOCKED = 171;
    int Login_Error_Renew_Password = 157;
    int Login_Error_Sid_Login_WaitChangePsw = 168;
    int Login_Error_Tencent_Should_WXLogin = 109;
    /**
     * 113 and 158 have no constant in this range.
     */
    int Login_Error_Unlock_Reset_Pwd = 156;
}
