/*
 * Department search result read page by page from a native handle, which finalize frees only once.
 */
package com.tencent.wework.foundation.logic.search;

public class SearchDepartmentResult extends SearchResult<SearchedDepartment> {
    private native SearchedDepartment[] nativeGetSearchedDepartments(int count, int size);

    public void finalize() {
        if (this.mNativeHandle != 0) {
            Free(13);
            this.mNativeHandle = 0;
        }
    }

    /**
     * Reads the page size on each call, so setPageSize takes effect on the next page.
     */
    public SearchedDepartment[] getPage(int index) {
        return nativeGetSearchedDepartments(index, getPageSize());
    }

    public SearchDepartmentResult(long handle, int size) {
        super(handle, size);
    }
}
