/*
 * Wraps a native search handle and exposes the matched conversations and the users matched in each
 * one.
 */
package com.tencent.wework.foundation.logic.search;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.wework.foundation.model.Conversation;

import java.util.NoSuchElementException;

public class SearchConversationResult extends NativeHandleHolder {
    private Conversation[] mConversations = null;

    private native Conversation[] nativeGetConversations();

    private SearchConversationResult(long handle) {
        this.mNativeHandle = handle;
    }

    /**
     * The zero check and reset keep Free(2) from running twice for the same handle.
     */
    public void finalize() {
        if (this.mNativeHandle != 0) {
            Free(2);
            this.mNativeHandle = 0;
        }
    }

    /**
     * Asks native code once and caches the array; a null answer is not cached, so this call throws
     * NoSuchElementException and the next call asks again.
     */
    public Conversation[] getConversations() {
        if (this.mConversations == null) {
            this.mConversations = nativeGetConversations();
        }
        if (this.mConversations != null) {
            return this.mConversations;
        }
        throw new NoSuchElementException();
    }

    public SearchedConversationUsers getUsers(Conversation conversation) {
        return nativeGetConversationUsers(conversation);
    }

    public native SearchedConversationUsers nativeGetConversationUsers(Conversation convsersation);
}
