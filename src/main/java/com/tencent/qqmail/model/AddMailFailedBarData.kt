/*
 * Holds the data for a bar shown when adding mailboxes fails, read from JSON keys named by Gson
 * @SerializedName annotations; title has no annotation, so under Gson's default naming it is read
 * from the key "title". Every field is nullable, so callers must handle any key being absent. The
 * companion builds a fixed sample instance from literal values.
 */
package com.tencent.qqmail.model

import com.google.gson.annotations.SerializedName
import com.tencent.qqmail.account.model.AgentConfigUserData

/**
 * 添加邮箱接口失败提示bar数据
 */
data class AddMailFailedBarData(
    @SerializedName("has_sync_count") val hasSyncCount: String?,
    @SerializedName("user_list") val userList: List<AgentConfigUserData?>?, // 失败用户列表
    @SerializedName("domain") val domain: String?, // 域名
    @SerializedName("cover_page") val coverPage: String?,
    val title: String?, // bar标题
    @SerializedName("sub_title") val subtitle: String?, // bar副标题
    @SerializedName("guide_doc_url") val guideDocUrl: String?, // 配置指引文档链接
    @SerializedName("bar_color") val barColor: String?,
    @SerializedName("bar_type") val barType: String?
) {
    companion object {
        /**
         * Returns a new sample instance on each call, with three users, and with count, color and
         * type held as numeric strings.
         */
        fun getMockInstance(): AddMailFailedBarData {
            return AddMailFailedBarData(
                hasSyncCount = "24",
                userList = listOf(
                    AgentConfigUserData(
                        "https://wework.qpic.cn/wwpic/728192_LBfOk2ejTWqbGNG_1687768978/0",
                        "user 1"
                    ),
                    AgentConfigUserData(
                        "http://shp.qpic.cn/bizmp/Akr52UQuohezF3JI4kD8zLV3InusWCib5cMJVyZoxGZibXy7NOGHicBcw/",
                        "user 1"
                    ),
                    AgentConfigUserData(
                        "https://wework.qpic.cn/wwpic/117113_d3a75CG1Qx63bfs_1686794667/0",
                        "user 1"
                    )
                ),
                domain = "exmail.com",
                coverPage = "0",
                title = "理想等2376人添加@exmail.com邮箱失败",
                subtitle = "",
                guideDocUrl = "",
                barColor = "1",
                barType = "8"
            )
        }
    }
}
