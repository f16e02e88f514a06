/*
 * Carries the users found in a conversation search and their highlight spans; the public
 * constructor leaves both null, and only the users can be set afterwards, as
 * SearchConversationResult.getUsers does for saas results.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.HighlightInfo;

/**
 * 聊天页面搜索到的用户参与类
 */
public class SearchedConversationUsers {


    public SearchedConversationUsers(){

    }

    private SearchedConversationUsers(SearchedUser[] users, HighlightInfo[] highlightInfos) {
        mUsers = users;
        mHighlights = highlightInfos;
    }

    public HighlightInfo[] getHighlights() {
        return mHighlights;
    }

    public SearchedUser[] getUsers() {
        return mUsers;
    }

    private SearchedUser[] mUsers;
    private HighlightInfo[] mHighlights;
    public void setUsers(SearchedUser[] users) {
            mUsers = users;
    }
}
