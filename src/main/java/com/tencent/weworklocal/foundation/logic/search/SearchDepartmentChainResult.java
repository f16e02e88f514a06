/*
 * Pages searched department chains out of a native handle for SearchResult's iterator, on the main
 * thread.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.common.Check;

/**
 * 搜索到的部门链结果
 */
public class SearchDepartmentChainResult extends SearchResult<SearchedDepartmentChain> {
    @Override
    public SearchedDepartmentChain[] getPage(int offset) {
        Check.ensureInMainThread();

        // Offset 40 with the default page size 20 requests up to 20 chains starting at item 40.
        return nativeGetSearchedDepartmentChain(offset, getPageSize());
    }

    @Override
    public void finalize() {
        if (mNativeHandle != 0) {
            Free(17);
            mNativeHandle = 0;
        }
    }

    private native SearchedDepartmentChain[] nativeGetSearchedDepartmentChain(int offset, int count);

    public SearchDepartmentChainResult(long handle,int count) {
        super(handle,count);
    }
}
