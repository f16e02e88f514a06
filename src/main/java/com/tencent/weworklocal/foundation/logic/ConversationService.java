/*
 * Wraps the local core's conversation service behind a native handle. Each public method passes
 * that handle to a matching native method, and asynchronous results come back through the callback
 * interfaces declared here. SetShield and GetConversationListByKey first check that they run on
 * the main thread; isThirdEncryptEnable returns its answer directly.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.api.model.IConversation;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Conversation;

/** Conversations of the local core. */
public class ConversationService extends NativeHandleHolder {
    public interface ISetShieldCallback {
        void onResult(int errCode, Conversation conversation);
    }

    public interface IConversationListCallback {
        void onResult(int stateCode, IConversation[] conversations);
    }

    /**
     * The handle comes from the native core; this wrapper only stores it.
     */
    public ConversationService(long handle) {
        mNativeHandle = handle;
    }

    /**
     * Follows the application singleton, the current profile and its service manager again on
     * every call; nothing is cached here.
     */
    public static ConversationService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetConversationService();
    }

    /** Turns the do-not-disturb flag of conversation on or off. */
    public void SetShield(Conversation conversation, boolean shield, ISetShieldCallback callback) {
        Check.ensureInMainThread();
        nativeSetShield(mNativeHandle, conversation, shield, callback);
    }

    /** conversationKeys is sent as serialized pb; a null list asks for none. */
    public void GetConversationListByKey(LocalJNI.ConversationKeyList conversationKeys, IConversationListCallback callback) {
        Check.ensureInMainThread();
        // A null key list is sent to the native side as null, so toByteArray is never given null.
        nativeGetConversationListByKey(mNativeHandle,
                conversationKeys == null ? null : LocalJNI.ConversationKeyList.toByteArray(conversationKeys), callback);
    }

    public boolean isThirdEncryptEnable() {
        return nativeIsThirdEncryptEnable(mNativeHandle);
    }

    private native void nativeSetShield(long handle, Conversation conversation, boolean shield, ISetShieldCallback callback);

    private native void nativeGetConversationListByKey(long handle, byte[] conversationKeys, IConversationListCallback callback);

    private native boolean nativeIsThirdEncryptEnable(long handle);
}
