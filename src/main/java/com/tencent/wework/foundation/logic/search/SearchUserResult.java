/*
 * User search result whose pages are read from the native handle at the base iterator's item
 * offset, using the current page size. finalize frees the handle only while it is non-zero, then
 * sets it to 0.
 */
package com.tencent.wework.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.ISearchUserResult;

public class SearchUserResult extends SearchResult<SearchedUser> implements ISearchUserResult<SearchedUser> {
    public native SearchedUser[] nativeGetSearchedUsers(int count, int size);

    private SearchUserResult(long handle, int size) {
        super(handle, size);
    }

    public void finalize() {
        if (this.mNativeHandle != 0) {
            Free(1);
            this.mNativeHandle = 0;
        }
    }

    public SearchedUser[] getPage(int index) {
        return nativeGetSearchedUsers(index, getPageSize());
    }
}
