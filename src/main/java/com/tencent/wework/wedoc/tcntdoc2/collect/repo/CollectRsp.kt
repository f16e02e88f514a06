/*
 * Pairs the answered request command with its collect records.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import com.tencent.wework.wedoc.tcntdoc2.collect.model.CollectData

data class CollectRsp(
    @CollectReq.ReqCmd
    val reqCmd: Int,

    val list: List<CollectData>
)
