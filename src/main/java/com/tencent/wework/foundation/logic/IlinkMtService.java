/*
 * Wraps one native meeting service handle that ServiceManager hands out, and forwards each call to
 * native code with that handle. Methods that start work in the core run the main-thread check
 * first and serialize their nano pb request with MessageNano.toByteArray. They pass the bytes and
 * a typed callback, so results arrive later through the callback interfaces declared here. Queries
 * such as CanStartMeeting, IsInMeeting and GetCachedVoipCardInfo return at once and skip the
 * thread check. CanStartMeeting and CreateFastMeeting are answered in Java by the IlinkMtServer
 * singleton instead of native code. Events come back through Notify, which the observer list
 * dispatches by method name.
 */
package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.Conversation;
import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.model.pb.IlinkvoipMt;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.foundation.observer.ILinkMtServiceObserver;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.generateCallback.Common_string_arrayB_Callback;

/**
 * The iLink meeting service of the SaaS core: calls, meetings, voip cards and banners. Requests
 * cross as serialized pb. The core reports meeting events through Notify, which hands each event
 * to the registered observers.
 */
public class IlinkMtService extends NativeHandleHolder {
    /**
     * Result of GetILMeetingInviteInfo. The request goes out as bytes, but the reply arrives as a
     * pb object, so the callback does not parse it.
     */
    public interface GetILMeetingInviteInfoCallback {
        void onResult(int code, String str, IlinkvoipMt.GetILMeetingInviteInfoRsp response);
    }

    public interface GetVoipShareInfoCallback {
        void onResult(int code, String str, IlinkvoipMt.GetILVoipShareInfoRsp response);
    }

    public interface IMeetingCallMemberCallback {
        void onResult(int code, String str, IlinkvoipMt.ILMeetingCallRsp response);
    }

    /**
     * Shared by CreateFastMeeting and CreateMeeting; its result is the new meeting's id rather
     * than a reply message.
     */
    public interface ICreateFastMeetingCallback {
        void onResult(int code, String str, long meetingId);
    }

    public interface IGetVoipBannerCallback {
        void onResult(int code, String str, IlinkvoipMt.GetILRoomMeetingBannerRsp response);
    }

    /**
     * Result of RefreshVoipCardInfo, carrying a Message object instead of a pb reply.
     */
    public interface IRefreshMessageCallback {
        void onResult(int code, String str, Message response);
    }

    /**
     * Observers that Notify reaches. They are managed only through the add and remove methods
     * below, not through the core.
     */
    private final WeakObserverList<ILinkMtServiceObserver> mObserverList = new WeakObserverList<>();

    /**
     * The handle comes from ServiceManager, which passes the result of its nativeGetService call
     * to this constructor.
     */
    public IlinkMtService(long handle) {
        mNativeHandle = handle;
    }

    public void Call(IlinkvoipMt.ILMeetingCallReq request, IMeetingCallMemberCallback callback) {
        // Request methods run this thread check before touching native code. The synchronous
        // queries, ReportAction and checkAndInitSdk do not.
        Check.ensureInMainThread();
        // Native code takes only bytes, so the request is serialized here and the native side
        // decodes it.
        nativeCall(mNativeHandle, MessageNano.toByteArray(request), callback);
    }

    public boolean CanStartMeeting() {
        return nativeCanStartMeeting(mNativeHandle);
    }

    public void ClearRecoveryMeeting() {
        nativeClearRecoveryMeeting(mNativeHandle);
    }

    public void CreateFastMeeting(Conversation conversation, String topic, int meetingType, ICreateFastMeetingCallback callback) {
        Check.ensureInMainThread();
        // Unlike the pb requests, the Conversation object, topic and meetingType are passed as
        // they are, without serialization.
        nativeCreateFastMeeting(mNativeHandle, conversation, topic, meetingType, callback);
    }

    public void CreateMeeting(TencentMeetingProtocol.CreateTxhyMeetingReq request, ICreateFastMeetingCallback callback) {
        Check.ensureInMainThread();
        nativeCreateMeeting(mNativeHandle, MessageNano.toByteArray(request), callback);
    }

    /** The stored voip card, serialized; empty when there is none. */
    public byte[] GetCachedVoipCardInfo(long voipCardId) {
        byte[] card = nativeGetCachedVoipCardInfo(mNativeHandle, voipCardId);
        // A null from native code becomes an empty array, so callers can parse without a null
        // check. Parsing zero bytes gives a message with every field at its default.
        return card == null ? new byte[0] : card;
    }

    public void GetILMeetingInviteInfo(IlinkvoipMt.GetILMeetingInviteInfoReq request, GetILMeetingInviteInfoCallback callback) {
        Check.ensureInMainThread();
        nativeGetILMeetingInviteInfo(mNativeHandle, MessageNano.toByteArray(request), callback);
    }

    public void GetVoipBanner(IlinkvoipMt.GetILRoomMeetingBannerReq request, boolean ascOnlineTime, IGetVoipBannerCallback callback) {
        Check.ensureInMainThread();
        nativeGetVoipBanner(mNativeHandle, MessageNano.toByteArray(request), ascOnlineTime, callback);
    }

    public void GetVoipShareInfo(IlinkvoipMt.GetILVoipShareInfoReq request, GetVoipShareInfoCallback callback) {
        Check.ensureInMainThread();
        nativeGetVoipShareInfo(mNativeHandle, MessageNano.toByteArray(request), callback);
    }

    public void InMeetingForwardToChat(IlinkvoipMt.ILMeetingShareReq req, Common_string_arrayB_Callback callback) {
        Check.ensureInMainThread();
        nativeInMeetingForwardToChat(mNativeHandle, MessageNano.toByteArray(req), callback);
    }

    /** Whether a meeting other than the excluded call or room is going on. */
    public boolean IsInMeeting(long excludeCallId, String excludeRoomId, boolean ignoreSelfCallingState) {
        // The excluded call id and room id are passed through unchanged; any filtering by them
        // happens in native code.
        return nativeIsInMeeting(mNativeHandle, excludeCallId, excludeRoomId, ignoreSelfCallingState);
    }

    public void RefreshVoipCardInfo(IlinkvoipMt.RefreshILVoipCardReq request, Message message, boolean ascOnlineTimeAddCallback, IRefreshMessageCallback callback) {
        Check.ensureInMainThread();
        // The Message is handed over with the request, and the callback receives a Message in
        // return.
        nativeRefreshVoipCardInfo(mNativeHandle, MessageNano.toByteArray(request), message, ascOnlineTimeAddCallback, callback);
    }

    public void ReportAction(IlinkvoipMt.UserActionReportReq request) {
        // No callback and no thread check, so the caller does not learn how the report went.
        nativeReportAction(mNativeHandle, MessageNano.toByteArray(request));
    }

    /** Starts the meeting SDK if it is not running yet. */
    public void checkAndInitSdk() {
        nativeCheckAndInitSdk(mNativeHandle);
    }

    public void addILnkMtServiceObserver(ILinkMtServiceObserver observer) {
        // Registration is local to this Java object; the core is not told about observers.
        mObserverList.addObserver(observer);
    }

    public void removeILinkMtServiceObserver(ILinkMtServiceObserver observer) {
        mObserverList.removeObserver(observer);
    }

    /** Stops the core's meeting events; the observers stay registered. */
    public void removeInternalObserver() {
        nativeRemoveInternalObserver(mNativeHandle);
    }

    /** An event of the core: calls method (e.g. "OnMeetingStateChanged") on every observer. */
    public void Notify(String method, Object... args) {
        // The method name and arguments go unchanged to mObserverList, which calls that method on
        // the registered observers.
        mObserverList.Notify(method, args);
    }

    private native void nativeCall(long handle, byte[] request, IMeetingCallMemberCallback callback);

    private native void nativeClearRecoveryMeeting(long handle);

    private native void nativeCreateMeeting(long handle, byte[] request, ICreateFastMeetingCallback callback);

    private native byte[] nativeGetCachedVoipCardInfo(long handle, long voipCardId);

    private native void nativeGetILMeetingInviteInfo(long handle, byte[] request, GetILMeetingInviteInfoCallback callback);

    private native void nativeGetVoipBanner(long handle, byte[] request, boolean ascOnlineTime, IGetVoipBannerCallback callback);

    private native void nativeGetVoipShareInfo(long handle, byte[] request, GetVoipShareInfoCallback callback);

    private native void nativeInMeetingForwardToChat(long handle, byte[] request, Common_string_arrayB_Callback callback);

    private native boolean nativeIsInMeeting(long handle, long excludeCallId, String excludeRoomId, boolean ignoreSelfCallingState);

    private native void nativeRefreshVoipCardInfo(long handle, byte[] request, Message message, boolean ascOnlineTimeAddCallback, IRefreshMessageCallback callback);

    private native void nativeReportAction(long handle, byte[] request);

    private native void nativeCheckAndInitSdk(long handle);

    private native void nativeRemoveInternalObserver(long handle);

    // The core's side of starting a meeting is the stand-in stubs/IlinkMtServer.

    private boolean nativeCanStartMeeting(long handle) {
        // The handle is not passed on; the answer comes from the IlinkMtServer singleton.
        return IlinkMtServer.get().canStartMeeting();
    }

    private void nativeCreateFastMeeting(long handle, Conversation conversation, String topic, int meetingType, ICreateFastMeetingCallback callback) {
        // Only the topic and callback reach IlinkMtServer, which reports the meeting id through
        // the callback.
        IlinkMtServer.get().createFastMeeting(topic, callback);
    }
}
