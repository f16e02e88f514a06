/*
 * Gives access to search results, which callers read one page at a time through a PageIterator.
 */
package com.tencent.wework.foundation.api.logic.search

import com.tencent.wework.foundation.annotation.Export

@Export(types = ["mail", "local"])
interface ISearchResult<E> {

    /**
     * 获取搜索结果
     * @return 搜索结果集合
     */
    fun iterator(): PageIterator<E>
}
