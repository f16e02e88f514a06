/*
 * Sends live-class sign-in requests to the core and turns its byte answers into typed responses. A
 * single instance is created at class load and shared through getGroupLiveService. Each public
 * call serializes its request and calls a native method without any handle. The lambda it passes
 * adapts the core's INativeCallback: parse decodes the bytes into the matching response type,
 * while error and msg are forwarded unchanged.
 */
package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import unnamed.Logger3;

/**
 * The live-class requests of the JNI core: each request goes to the core as protobuf bytes, and
 * the core calls back with an error code, a message and the answer's bytes.
 */
public class GroupLiveService {
    private static final String TAG = "GroupLiveService";
    /**
     * Created eagerly when the class loads, so getGroupLiveService needs no locking.
     */
    private static final GroupLiveService INSTANCE = new GroupLiveService();

    public interface GetLivingSignInTaskInfoCallback {
        void onResult(int error, String msg, GroupliveCgi.GetLivingSignInTaskInfoRsp rsp);
    }

    public interface PublishLivingSignInCallback {
        void onResult(int error, String msg, GroupliveCgi.PublishLivingSignInRsp rsp);
    }

    public interface StudentSignInCallback {
        void onResult(int error, String msg, GroupliveCgi.StudentSignInRsp rsp);
    }

    /** The core's answer to one request. */
    public interface INativeCallback {
        /**
         * Error and msg come back from the core as is, and data holds the serialized answer, which
         * may be null.
         */
        void onResult(int error, String msg, byte[] data);
    }

    public static GroupLiveService getGroupLiveService() {
        return INSTANCE;
    }

    /**
     * Always returns the message it was given. Null data leaves it at its defaults, so callbacks
     * never receive a null response.
     */
    private static <T extends MessageNano> T parse(T message, byte[] data) {
        if (data != null) {
            try {
                MessageNano.mergeFrom(message, data);
            } catch (InvalidProtocolBufferNanoException e) {
                // A parse failure is only logged. The message keeps whatever fields were merged
                // before the error, and the callback still runs with it.
                Logger3.error(TAG, "bad answer:", e);
            }
        }
        return message;
    }

    public void GetLivingSignInTaskInfo(GroupliveCgi.GetLivingSignInTaskInfoReq req, GetLivingSignInTaskInfoCallback callback) {
        // Here, and in the two methods below, a null req fails during serialization before the
        // core is called.
        nativeGetLivingSignInTaskInfo(MessageNano.toByteArray(req), (error, msg, data) ->
                callback.onResult(error, msg, parse(new GroupliveCgi.GetLivingSignInTaskInfoRsp(), data)));
    }

    public void PublishLivingSignIn(GroupliveCgi.PublishLivingSignInReq req, PublishLivingSignInCallback callback) {
        nativePublishLivingSignIn(MessageNano.toByteArray(req), (error, msg, data) ->
                callback.onResult(error, msg, parse(new GroupliveCgi.PublishLivingSignInRsp(), data)));
    }

    public void StudentSignIn(GroupliveCgi.StudentSignInReq req, StudentSignInCallback callback) {
        nativeStudentSignIn(MessageNano.toByteArray(req), (error, msg, data) ->
                callback.onResult(error, msg, parse(new GroupliveCgi.StudentSignInRsp(), data)));
    }

    /**
     * Unlike the other native services, these natives take no handle, so every call goes to the
     * same core object.
     */
    private native void nativeGetLivingSignInTaskInfo(byte[] req, INativeCallback callback);

    private native void nativePublishLivingSignIn(byte[] req, INativeCallback callback);

    private native void nativeStudentSignIn(byte[] req, INativeCallback callback);
}
