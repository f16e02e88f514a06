/*
 * Pages searched departments out of a native handle: each main-thread getPage call asks for
 * getPageSize items from offset.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.common.Check;

/**
 * 搜索到的部门结果
 */
public class SearchDepartmentResult extends SearchResult<SearchedDepartment> {
    @Override
    public SearchedDepartment[] getPage(int offset) {
        Check.ensureInMainThread();

        return nativeGetSearchedDepartments(offset, getPageSize());
    }

    @Override
    public void finalize() {
        if (mNativeHandle != 0) {
            // Clearing the handle after Free keeps a repeated finalize from calling Free again.
            Free(13);
            mNativeHandle = 0;
        }
    }

    private native SearchedDepartment[] nativeGetSearchedDepartments(int offset, int count);

    public SearchDepartmentResult(long handle, int count) {
        super(handle, count);
    }
}
