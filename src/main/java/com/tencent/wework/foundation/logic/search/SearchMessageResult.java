/*
 * Holds a native message-search handle, giving the conversations with hits and the matched
 * messages in each one.
 */
package com.tencent.wework.foundation.logic.search;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.wework.foundation.model.Conversation;

import java.util.NoSuchElementException;

public class SearchMessageResult extends NativeHandleHolder {
    private Conversation[] mConversations = null;

    private native SearchedMessage[] nativeGetConversationMessages(Conversation conversation);

    private native Conversation[] nativeGetConversations();

    private SearchMessageResult(long handle) {
        this.mNativeHandle = handle;
    }

    /**
     * Resetting the handle to 0 after Free(0) stops a second finalize from freeing it again.
     */
    public void finalize() {
        if (this.mNativeHandle != 0) {
            Free(0);
            this.mNativeHandle = 0;
        }
    }

    /**
     * Cached after the first non-null native answer; a null answer throws NoSuchElementException
     * and is retried on the next call.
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

    public SearchedMessage[] getMessages(Conversation conversation) {
        return nativeGetConversationMessages(conversation);
    }
}
