/*
 * Forwards mail requests to the local core's native mail service through the handle given at
 * construction. Tickets, avatar paths and contact search are asynchronous: each runs
 * Check.ensureInMainThread, then the native call, and its answer comes through the matching nested
 * callback interface. Protocol settings are read synchronously as protobuf bytes and parsed here.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** Mail of the local core. */
public class MailService extends NativeHandleHolder {
    public interface IGetTicketsCallback {
        void onResult(int stateCode, String ticket, String head, String body);
    }

    public interface IGetAvatarUrlCallback {
        /** path is a local file path or a URL. */
        void onResult(int stateCode, String path);
    }

    public interface ISearchContactsCallback {
        void onResult(int stateCode, WwMail.ContactHeat[] users);
    }

    public MailService(long handle) {
        mNativeHandle = handle;
    }

    /**
     * Goes through the current Profile and its ServiceManager, which caches this wrapper under
     * "MailService", so calls that reach the same Profile get the same object.
     */
    public static MailService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetMailService();
    }

    public void GetTickets(IGetTicketsCallback callback) {
        Check.ensureInMainThread();
        nativeGetTickets(mNativeHandle, callback);
    }

    public void getAvatarUrl(String emailAddress, int size, IGetAvatarUrlCallback callback) {
        Check.ensureInMainThread();
        nativeGetAvatarUrl(mNativeHandle, emailAddress, size, callback);
    }

    public void SearchContacts(String keyword, ISearchContactsCallback callback) {
        Check.ensureInMainThread();
        nativeSearchContacts(mNativeHandle, keyword, callback);
    }

    /** The mail protocol settings, or null when the core has none. */
    public MailConfig.MailConfigInfo GetProtocolInfo() {
        byte[] data = nativeGetProtocolInfo(mNativeHandle);
        // Null bytes give null, but bytes that fail to parse give an empty MailConfigInfo, because
        // Profile.parse logs the error and returns the message unfilled.
        return data == null ? null : Profile.parse(new MailConfig.MailConfigInfo(), data);
    }

    private native void nativeGetTickets(long handle, IGetTicketsCallback callback);

    private native void nativeGetAvatarUrl(long handle, String emailAddress, int size, IGetAvatarUrlCallback callback);

    private native void nativeSearchContacts(long handle, String keyword, ISearchContactsCallback callback);

    private native byte[] nativeGetProtocolInfo(long handle);
}
