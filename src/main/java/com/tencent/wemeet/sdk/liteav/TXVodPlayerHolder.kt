package com.tencent.wemeet.sdk.liteav

import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer

/**
 * 点播数据
 */
data class TXVodPlayerHolder(
    var mPlayUrl: String = "",
    var mVodPlayer: TXVodPlayer? = null,
    var mPlayConfig: TXVodPlayConfig? = null
)
