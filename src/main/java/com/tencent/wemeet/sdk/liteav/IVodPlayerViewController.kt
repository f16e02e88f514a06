package com.tencent.wemeet.sdk.liteav

import android.app.Activity
import android.os.Bundle
import com.tencent.rtmp.ui.TXCloudVideoView

/** The view that shows a [CommonVodPlayer]: it sets up the player and follows its events. */
interface IVodPlayerViewController {
    val activity: Activity?
    val isLoop: Boolean
    val renderRotation: Int
    val tXCloudVideoView: TXCloudVideoView?

    fun onStartLoadingAnimation()
    fun onStopLoadingAnimation()
    fun onPlayEvent(event: Int, param: Bundle?)
    fun onNetStatus(status: Bundle?)
    fun onHandleUI(sideEffect: TXVodPlayerSideEffect)
}
