package com.tencent.wework.wedoc.tcntdoc2.collect.model

import com.tencent.wework.tcntdoc2.proto.WeDocProto

/**
 * One entry of a collect list: a form collection ([detail]; [isHistory] for those of the old
 * forms service) or a filled-in form ([fill]), and the room it belongs to.
 */
class CollectData private constructor(
    val roomId: String,
    val isHistory: Boolean,
    val detail: WeDocProto.CollectDetailInfo?,
    val fill: WeDocProto.CollectFillInfo?
) {
    constructor(detail: WeDocProto.CollectDetailInfo, isHistory: Boolean = false) :
        this(detail.roomid.toString(), isHistory, detail, null)

    constructor(fill: WeDocProto.CollectFillInfo) : this(fill.roomid.toString(), false, null, fill)
}
