/*
 * Holds the outcome of a message search, backed either by a native handle or by a saas-side
 * SearchMessageResult, chosen per call by isSaasSearchMessageResult. getConversations lists the
 * matching conversations and getMessages returns the hits inside one of them. Saas data is
 * converted through ModelConverterUtil on each call, while the native conversation list is cached.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;

import java.util.NoSuchElementException;

public class SearchMessageResult extends NativeHandleHolder {



    private com.tencent.wework.foundation.logic.search.SearchMessageResult saasSearchMessageResult;

    private Conversation[] mConversations = null;

    private SearchMessageResult(long handle) {
        mNativeHandle = handle;
    }

    @Override
    public void finalize() {
        if (mNativeHandle != 0) {
            Free(0);
            mNativeHandle = 0;
        }
    }

    public Conversation[] getConversations() {
        if(isSaasSearchMessageResult()){
            Conversation[] mSaasConversations = ModelConverterUtil.convertToLocalModelConversationList(saasSearchMessageResult.getConversations());
            return mSaasConversations;
        }
        // The main-thread check runs only when native must be asked; cached and saas reads skip
        // it.
        if (mConversations == null) {
            Check.ensureInMainThread();
            mConversations = nativeGetConversations();
        }
        if (mConversations == null)
            throw new NoSuchElementException();
        return mConversations;
    }

    public SearchedMessage[] getMessages(Conversation conversation) {
        if(isSaasSearchMessageResult()){
            // The local conversation is converted back to the saas model so the saas result can
            // look it up, and the returned messages are converted to local SearchedMessage
            // objects.
            SearchedMessage[] searchMessage = ModelConverterUtil.convertToLocalModelSearchedMessageList(saasSearchMessageResult.getMessages(ModelConverterUtil.convertToSaasModelConversation(conversation)));
            return searchMessage;
        }
        Check.ensureInMainThread();

        return nativeGetConversationMessages(conversation);
    }

    private native Conversation[] nativeGetConversations();

    private native SearchedMessage[] nativeGetConversationMessages(Conversation conversation);

    public SearchMessageResult(com.tencent.wework.foundation.logic.search.SearchMessageResult saasSearchMessageResult){
        this.saasSearchMessageResult = saasSearchMessageResult;
    }

    public boolean isSaasSearchMessageResult(){
        // Both conditions matter: a positive handle keeps native mode even after
        // setSaasSearchMessageResult, and a null saas object falls back to native.
        return mNativeHandle<=0&&saasSearchMessageResult!=null;
    }

    public void setSaasSearchMessageResult(com.tencent.wework.foundation.logic.search.SearchMessageResult saasSearchMessageResult) {
        this.saasSearchMessageResult = saasSearchMessageResult;
    }
}
