/*
 * Handles meeting appointments: getting, creating, starting, modifying and cancelling them,
 * updating attachments, listing them, and fetching share links. Request methods run the
 * main-thread check, serialize any pb input, and pass it to the private native-named methods.
 * Those methods delegate to the PvMergeServer singleton, which replies through ResultCallback or
 * ListCallback with serialized bytes that the caller parses. The two share-link methods instead
 * wrap the callback in a jdeferred DeferredObject and return its Promise. That promise resolves
 * with the parsed GetMeetingShareUrlRsp, or rejects with a CgiError when the error code is nonzero
 * or the bytes do not parse.
 */
package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

/**
 * Meeting appointments of the SaaS core: their info, changes, cancellation, attachments, lists
 * and share links. Replies carry serialized VoipConference messages.
 */
public class PvMergeService extends NativeHandleHolder {
    /** errCode 0 is success; data is the serialized reply. */
    public interface ResultCallback {
        /**
         * The caller parses data with the reply type named on each request method.
         */
        void onResult(int errCode, String errMsg, byte[] data);
    }

    public interface ListCallback {
        /**
         * Like ResultCallback but without an error message; it is used only by
         * getMeetingAppointList.
         */
        void onResult(int errCode, byte[] data);
    }

    public PvMergeService(long handle) {
        mNativeHandle = handle;
    }

    public static PvMergeService getInstance() {
        // Goes through the current profile's ServiceManager, which caches the instance under its
        // name.
        return Profile.getInstance().getServiceManager().GetPvMergeService();
    }

    /** Replies with a StartMeetingAppointRsp. */
    public void getMeetingAppointInfo(long meetingId, int providerType, ResultCallback callback) {
        Check.ensureInMainThread();
        nativeGetMeetingAppointInfo(mNativeHandle, meetingId, providerType, callback);
    }

    /** Replies with an UpdateMeetingInfoRsp. */
    public void modifyMeetingAppoint(VoipConference.MeetingAppoint appoint, ResultCallback callback) {
        Check.ensureInMainThread();
        nativeModifyMeetingAppoint(mNativeHandle, MessageNano.toByteArray(appoint), callback);
    }

    /** Creates an appointment of the current user; replies with a StartMeetingAppointRsp. */
    public void createMeetingAppoint(VoipConference.MeetingAppoint appoint, ResultCallback callback) {
        Check.ensureInMainThread();
        nativeCreateMeetingAppoint(mNativeHandle, MessageNano.toByteArray(appoint), callback);
    }

    /** Starts an appointment that has not started; replies with a StartMeetingAppointRsp. */
    public void startMeetingAppoint(long meetingId, int providerType, ResultCallback callback) {
        Check.ensureInMainThread();
        nativeStartMeetingAppoint(mNativeHandle, meetingId, providerType, callback);
    }

    public void cancelMeetingAppoint(long meetingId, int providerType, ResultCallback callback) {
        Check.ensureInMainThread();
        nativeCancelMeetingAppoint(mNativeHandle, meetingId, providerType, callback);
    }

    /** Adds (op 1) or removes (op 2) the appointment's attachments; replies with an UpdateMeetingAttachRsp. */
    public void upateMeetingAttach(int op, VoipConference.MeetingAppoint appoint, ResultCallback callback) {
        Check.ensureInMainThread();
        nativeUpdateMeetingAttach(mNativeHandle, op, MessageNano.toByteArray(appoint), callback);
    }

    /** Replies with a GetMeetingAppointListRsp. */
    public void getMeetingAppointList(VoipConference.GetMeetingAppointListReq req, ListCallback callback) {
        Check.ensureInMainThread();
        nativeGetMeetingAppointList(mNativeHandle, MessageNano.toByteArray(req), callback);
    }

    public Promise<VoipConference.GetMeetingShareUrlRsp, CgiError, Void> getMeetingShareUrl(long meetingId, String sign) {
        // Both share-link methods call shareUrl and differ only in the colleagues flag.
        return shareUrl(meetingId, sign, false);
    }

    /** The link that invites colleagues of the corp rather than anyone. */
    public Promise<VoipConference.GetMeetingShareUrlRsp, CgiError, Void> getMeetingInviteColleagueShareUrl(long meetingId, String sign) {
        return shareUrl(meetingId, sign, true);
    }

    private Promise<VoipConference.GetMeetingShareUrlRsp, CgiError, Void> shareUrl(long meetingId, String sign, boolean colleagues) {
        DeferredObject<VoipConference.GetMeetingShareUrlRsp, CgiError, Void> deferred = new DeferredObject<>();
        // The lambda serves as a ResultCallback, so the share-link path reuses the same reply
        // shape as the other requests.
        nativeGetMeetingShareUrl(mNativeHandle, meetingId, sign, colleagues, (errCode, errMsg, data) -> {
            if (errCode != 0) {
                // A nonzero code rejects with the core's code and message and skips parsing.
                deferred.reject(CgiError.makeExcept(errCode, errMsg));
                return;
            }
            try {
                // Null data is parsed as zero bytes, so errCode 0 with no data resolves with an
                // empty GetMeetingShareUrlRsp.
                deferred.resolve(VoipConference.GetMeetingShareUrlRsp.parseFrom(data == null ? new byte[0] : data));
            } catch (InvalidProtocolBufferNanoException e) {
                // A parse failure rejects with code -1 and the parser's message, so each branch of
                // the callback settles the deferred exactly once.
                deferred.reject(CgiError.makeExcept(-1, e.getMessage()));
            }
        });
        // The promise is returned right away; its handlers run when the callback settles the
        // deferred.
        return deferred.promise();
    }

    // The core's side of these calls is the meeting server's stand-in (stubs/PvMergeServer).

    private void nativeGetMeetingAppointInfo(long handle, long meetingId, int providerType, ResultCallback callback) {
        // get, start and cancel pass only the meeting id and callback to PvMergeServer.
        PvMergeServer.get().get(meetingId, callback);
    }

    private void nativeCreateMeetingAppoint(long handle, byte[] appoint, ResultCallback callback) {
        PvMergeServer.get().create(appoint, callback);
    }

    private void nativeStartMeetingAppoint(long handle, long meetingId, int providerType, ResultCallback callback) {
        PvMergeServer.get().start(meetingId, callback);
    }

    private void nativeModifyMeetingAppoint(long handle, byte[] appoint, ResultCallback callback) {
        PvMergeServer.get().modify(appoint, callback);
    }

    private void nativeCancelMeetingAppoint(long handle, long meetingId, int providerType, ResultCallback callback) {
        PvMergeServer.get().cancel(meetingId, callback);
    }

    private void nativeUpdateMeetingAttach(long handle, int op, byte[] appoint, ResultCallback callback) {
        // op (1 add, 2 remove) and the serialized appointment go on to PvMergeServer together.
        PvMergeServer.get().updateAttach(op, appoint, callback);
    }

    private void nativeGetMeetingAppointList(long handle, byte[] req, ListCallback callback) {
        PvMergeServer.get().list(req, callback);
    }

    private void nativeGetMeetingShareUrl(long handle, long meetingId, String sign, boolean colleagues,
                                          ResultCallback callback) {
        // The colleagues flag chooses which link PvMergeServer returns.
        PvMergeServer.get().shareUrl(meetingId, sign, colleagues, callback);
    }
}
