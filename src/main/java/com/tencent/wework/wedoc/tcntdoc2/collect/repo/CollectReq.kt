package com.tencent.wework.wedoc.tcntdoc2.collect.repo

/**
 * 收集请求参数
 *
 * [isFirst] 是否下拉刷新; true 下拉刷新, false加载更多 ;
 */
data class CollectReq(
    @ReqCmd
    val reqCmd: Int,

    val isFirst: Boolean,

    val roomId: Long = 0
) {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ReqCmd

    /**
     * Values run from 0 to 3. CollectRepo routes only 0, 1 and 2.
     */
    companion object {
        // 历史记录
        const val CMD_HISTORY = 3

        // 分享给我的
        const val CMD_SHARE_TO_ME = 1

        // 收集填写
        const val CMD_FILL = 2

        // 我创建的
        const val CMD_CREATED_BY_ME = 0

    }
}
