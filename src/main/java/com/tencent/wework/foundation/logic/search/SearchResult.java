/*
 * Base for paged search results. It keeps a native handle, the total hit count given at
 * construction and a page size that defaults to 20. It hands out iterators that call the
 * subclass's getPage with a growing item offset until the total is reached.
 */
package com.tencent.wework.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.ISearchResult;
import com.tencent.wework.foundation.api.logic.search.PageIterator;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.NoSuchElementException;

public abstract class SearchResult<E> extends NativeHandleHolder implements ISearchResult<E> {
    private int mPageSize = 20;
    private int mTotalSize;

    public abstract E[] getPage(int i);

    public SearchResult(long handle, int totalSize) {
        this.mNativeHandle = handle;
        this.mTotalSize = totalSize;
    }

    public int getPageSize() {
        return this.mPageSize;
    }

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    public int getSize() {
        return this.mTotalSize;
    }

    /**
     * With a total of 45 and full pages of 20, nextPage asks for offsets 0, 20 and 40; after the
     * last page mIndex is 45, so hasNext is false and a further nextPage throws
     * NoSuchElementException.
     */
    public class SearchResultIterator implements PageIterator<E> {
        private int mIndex;
        private int mListEndMarker;

        private SearchResultIterator() {
            this.mIndex = 0;
            this.mListEndMarker = SearchResult.this.getSize();
        }

        public E[] nextPage() {
            if (this.mIndex >= this.mListEndMarker) {
                throw new NoSuchElementException();
            }
            E[] result = SearchResult.this.getPage(this.mIndex);
            if (result != null) {
                this.mIndex += result.length;
                return result;
            }
            throw new NoSuchElementException();
        }

        public boolean hasNext() {
            return this.mIndex < this.mListEndMarker;
        }
    }

    public PageIterator<E> iterator() {
        return new SearchResultIterator();
    }
}
