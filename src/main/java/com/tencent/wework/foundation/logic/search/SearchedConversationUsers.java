package com.tencent.wework.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.HighlightInfo;

/** The users of one conversation that matched a SaaS search, created by the native search. */
public class SearchedConversationUsers {
    private SearchedUser[] mUsers;
    private HighlightInfo[] mHighlights;

    private SearchedConversationUsers(SearchedUser[] users, HighlightInfo[] highlightInfos) {
        mUsers = users;
        mHighlights = highlightInfos;
    }

    public SearchedUser[] getUsers() {
        return mUsers;
    }
}
