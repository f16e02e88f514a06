package com.tencent.wework.foundation.api.logic.search

import com.tencent.wework.foundation.annotation.Export
import com.tencent.wework.foundation.api.model.IUser

/**
 * A user found by search, with a heat value that can be changed and highlight ranges for the name
 * and the email address.
 */
@Export(types = ["mail", "local"])
interface ISearchedUser {

    /**
     * 获取用户
     * @return 用户信息
     */
    fun getUser(): IUser
    /**
     * 获取热度数值
     * @return 热度
     */
    fun getHot(): Long
    /**
     * 获取姓名高亮标识
     * @return 高亮信息
     */
    fun getHighlightsOnName(): Array<HighlightInfo>

    /**
     * 获取邮件地址高亮标识
     * @return 高亮信息
     */
    fun getHighlightsOnEmail(): Array<HighlightInfo>

    /**
     * 设置用户热度
     * @param hot 热度
     */
    fun setHot(hot: Long)
}
