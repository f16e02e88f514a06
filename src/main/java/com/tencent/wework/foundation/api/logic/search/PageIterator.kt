/*
 * Pages through search results: hasNext reports whether more remain, and nextPage returns the next
 * page as an array.
 */
package com.tencent.wework.foundation.api.logic.search

import com.tencent.wework.foundation.annotation.Export

@Export(types = ["mail", "local"])
interface PageIterator<E> {

    /**
     * 是否还有下一页
     * @return 是否有更多内容
     */
    fun hasNext(): Boolean

    /**
     * 翻页获取数据
     * @return 搜索数据集合
     */
    fun nextPage(): Array<E>
}
