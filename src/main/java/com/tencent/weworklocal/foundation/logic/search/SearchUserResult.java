package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.ISearchUserResult;
import com.tencent.weworklocal.foundation.common.Check;

/**
 * Users found by a search, read in pages. A native result pages through the native handle; one
 * built over a SaaS result pages through that result and wraps each SaaS hit.
 */
public class SearchUserResult extends SearchResult<SearchedUser> implements ISearchUserResult<SearchedUser> {
    private SearchUserResult(long handle, int count) {
        super(handle, count);
    }

    public SearchUserResult(com.tencent.wework.foundation.logic.search.SearchUserResult saasSearchUserResult) {
        super(saasSearchUserResult);
    }

    @Override
    public void finalize() {
        if (mNativeHandle != 0) {
            Free(1);
            mNativeHandle = 0;
        }
    }

    /**
     * offset is the item offset the iterator has reached. SaaS hits keep their user and hot
     * value, and the SaaS result pages with this result's page size.
     */
    @Override
    public SearchedUser[] getPage(int offset) {
        Check.ensureInMainThread();
        if (isSaasSearchResult()) {
            mSaasSearchUserResult.setPageSize(getPageSize());
            com.tencent.wework.foundation.logic.search.SearchedUser[] saasUsers = mSaasSearchUserResult.getPage(offset);
            if (saasUsers == null) {
                return null;
            }
            SearchedUser[] users = new SearchedUser[saasUsers.length];
            for (int i = 0; i < saasUsers.length; i++) {
                SearchedUser user = new SearchedUser();
                user.setSaasSearchedUser(saasUsers[i]);
                user.setUser(saasUsers[i].getUser());
                user.setHot(saasUsers[i].getHot());
                users[i] = user;
            }
            return users;
        }
        return nativeGetSearchedUsers(offset, getPageSize());
    }

    private native SearchedUser[] nativeGetSearchedUsers(int offset, int count);
}
