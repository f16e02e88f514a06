/*
 * Holds the outcome of a conversation search from one of two sources: a native handle read through
 * JNI methods, or a saas-side SearchConversationResult whose models are converted to local ones by
 * ModelConverterUtil. isSaasSearchConversationResult picks the source on each call, and both
 * getters require the main thread. Native conversations are cached after the first non-null read,
 * while saas ones are converted afresh every time.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;

import java.util.NoSuchElementException;

public class SearchConversationResult extends NativeHandleHolder {

    private com.tencent.wework.foundation.logic.search.SearchConversationResult saasSearchConversationResult;




    private Conversation[] mConversations = null;

    private SearchConversationResult(long handle) {
        mNativeHandle = handle;
    }

    @Override
    public void finalize() {
        // Free runs only while a handle is held; zeroing it makes a repeated finalize skip Free.
        if (mNativeHandle != 0) {
            Free(2);
            mNativeHandle = 0;
        }
    }

    public Conversation[] getConversations() {
        Check.ensureInMainThread();
        if(isSaasSearchConversationResult()){
            Conversation[] mSaasConversations = ModelConverterUtil.convertToLocalModelConversationList(saasSearchConversationResult.getConversations());
            return mSaasConversations;
        }

        if (mConversations == null)
            mConversations = nativeGetConversations();
        // A null native result is not cached, so the next call asks native again before throwing.
        if (mConversations == null)
            throw new NoSuchElementException();
        return mConversations;
    }

    private native Conversation[] nativeGetConversations();

    public SearchedConversationUsers getUsers(Conversation conversation) {
        Check.ensureInMainThread();
        if(isSaasSearchConversationResult()){
            SearchedConversationUsers mConversationUsers = new SearchedConversationUsers();
            //获取用户数据
            com.tencent.wework.foundation.logic.search.SearchedUser[] saasSearchedUser = saasSearchConversationResult
                    .nativeGetConversationUsers(ModelConverterUtil.convertToSaasModelConversation(conversation))
                    .getUsers();
            // A null saas user list leaves the returned users null, not empty.
            if(saasSearchedUser!=null){
                final int len = saasSearchedUser.length;
                final SearchedUser[] searchedUser = new SearchedUser[len];
                for (int i = 0; i < len; i++) {
                    com.tencent.wework.foundation.logic.search.SearchedUser mSearchedUser
                            = saasSearchedUser[i];
                    // Only the user, converted to the local User model by setUser, and the hot
                    // value are copied; name and email highlights stay unset.
                    SearchedUser countOnly = new SearchedUser();
                    countOnly.setUser(mSearchedUser.getUser());
                    countOnly.setHot(mSearchedUser.getHot());
                    searchedUser[i] = countOnly;
                }
                mConversationUsers.setUsers(searchedUser);
            }
            return mConversationUsers;
        }

        return nativeGetConversationUsers(conversation);
    }

    private native SearchedConversationUsers nativeGetConversationUsers(Conversation conversation);

    public SearchConversationResult(com.tencent.wework.foundation.logic.search.SearchConversationResult saasSearchConversationResult){
        this.saasSearchConversationResult = saasSearchConversationResult;
    }

    public boolean isSaasSearchConversationResult(){
        // A handle above zero selects native mode even when a saas result is also set.
        return mNativeHandle<=0&&saasSearchConversationResult!=null;
    }
}
