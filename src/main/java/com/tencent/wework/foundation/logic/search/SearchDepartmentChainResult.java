/*
 * Department-chain search result whose pages come from the native handle, which finalize frees
 * only once.
 */
package com.tencent.wework.foundation.logic.search;

public class SearchDepartmentChainResult extends SearchResult<SearchedDepartmentChain> {
    private native SearchedDepartmentChain[] nativeGetSearchedDepartmentChain(int count, int size);

    public void finalize() {
        if (this.mNativeHandle != 0) {
            Free(17);
            this.mNativeHandle = 0;
        }
    }

    /**
     * index is an item offset from the base iterator, not a page number.
     */
    public SearchedDepartmentChain[] getPage(int index) {
        return nativeGetSearchedDepartmentChain(index, getPageSize());
    }

    public SearchDepartmentChainResult(long handle, int size) {
        super(handle, size);
    }
}
