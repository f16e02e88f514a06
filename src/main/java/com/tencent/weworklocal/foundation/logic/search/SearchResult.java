/*
 * Base for paged search results: subclasses supply getPage(offset), and SearchResultIterator walks
 * offsets from 0 up to the total size, advancing by the length of each page returned. The total
 * comes from a saas-side SearchUserResult when one is set, otherwise from the size passed with the
 * native handle. Page size defaults to 20 and is read by subclasses on each fetch.
 */
package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.ISearchResult;
import com.tencent.wework.foundation.api.logic.search.PageIterator;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.NoSuchElementException;

/**
 * 模版搜索结果类
 */
public abstract class SearchResult<E> extends NativeHandleHolder implements ISearchResult<E> {
    public class SearchResultIterator implements PageIterator<E> {
        @Override
        public E[] nextPage() {
            // With a total of 45 and page size 20, pages start at 0, 20 and 40; the last returns 5
            // items, mIndex becomes 45 and hasNext turns false.
            if (mIndex >= mListEndMarker) {
                throw new NoSuchElementException();
            }

            E[] result = getPage(mIndex);
            if (result == null) {
                throw new NoSuchElementException();
            }

            mIndex += result.length;
            return result;
        }

        private SearchResultIterator() {
            if(isSaasSearchResult()){
                // The end marker is fixed here, so a size change after iterator() is not seen by
                // this iterator.
                mListEndMarker = mSaasSearchUserResult.getSize();
            }else{
                mListEndMarker = getSize();
            }

            mIndex = 0;
        }

        @Override
        public boolean hasNext() {
            return mIndex < mListEndMarker;
        }

        private int mIndex = 0;

        private int mListEndMarker;
    }

    public abstract E[] getPage(int offset);

    public int getSize() {
        if(isSaasSearchResult()){
            return mSaasSearchUserResult.getSize();
        }

        return mTotalSize;
    }

    @Override
    public PageIterator<E> iterator() {
        return new SearchResultIterator();
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public SearchResult(long handle, int size) {
        mNativeHandle = handle;
        mTotalSize = size;
    }

    private int mTotalSize;
    private int mPageSize = 20;


    public com.tencent.wework.foundation.logic.search.SearchUserResult mSaasSearchUserResult;
    /**
     * Leaves mTotalSize at 0 and sets no handle; getSize then reports the saas size instead.
     */
    public SearchResult(com.tencent.wework.foundation.logic.search.SearchUserResult mSaasSearchUserResult){
        this.mSaasSearchUserResult = mSaasSearchUserResult;
    }

    public boolean isSaasSearchResult(){
        return mSaasSearchUserResult!=null;
    }

    public void setSaasSearchUserResult(com.tencent.wework.foundation.logic.search.SearchUserResult mSaasSearchUserResult) {
        this.mSaasSearchUserResult = mSaasSearchUserResult;
    }
}
