/*
 * Wraps a TXVodPlayer in the state machine inherited from TXVodPlayerMachine. Commands such as
 * setPlayUrl, start and pause only post events to stateMachine, and every query or setter reads
 * the player from the holder of the current state. getTXVodPlayer builds a player using settings
 * from the attached view controller. Player callbacks come back through onPlayEvent, which turns
 * SDK codes into state events and loading-animation calls. Transition side effects reach the UI
 * through onHandleTransition.
 */
package com.tencent.wemeet.sdk.liteav

import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer

class CommonVodPlayer : TXVodPlayerMachine(), ITXVodPlayListener {
    /**
     * 播放器 view
     */
    private var mBaseViewController: IVodPlayerViewController? = null

    /**
     * The controller is read again on each callback, but a player that is already built keeps the
     * activity, loop, rotation and view it got when it was created.
     */
    fun setControllerView(baseViewController: IVodPlayerViewController?) {
        mBaseViewController = baseViewController
    }

    fun setPlayUrl(url: String) {
        stateMachine.transition(TXVodPlayerEvent.SetDataSource(url))
    }

    fun start() {
        stateMachine.transition(TXVodPlayerEvent.Start)
    }

    fun stop() {
        stateMachine.transition(TXVodPlayerEvent.Stop)
    }

    fun pause() {
        stateMachine.transition(TXVodPlayerEvent.Pause)
    }

    fun resume() {
        stateMachine.transition(TXVodPlayerEvent.Resume)
    }

    fun reset() {
        stateMachine.transition(TXVodPlayerEvent.Reset)
    }

    val isAlive: Boolean
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer != null

    /**
     * Only the Idle state counts as valid, so after any transition away from Idle this is false
     * even if no player exists.
     */
    val isValid: Boolean
        get() = stateMachine.state is TXVodPlayerState.Idle

    /**
     * Null means no player exists in the current state, which callers must tell apart from false
     * (not playing).
     */
    val isPlaying: Boolean?
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer?.isPlaying

    override fun getTXVodPlayConfig(): TXVodPlayConfig {
        val mTXVodPlayConfig = TXVodPlayConfig()
        // 缓存配置
        TXPlayerGlobalSetting.setCacheFolderPath(null) // 关闭缓存
        // 增加自定义请求参数

        val mHeaders = HashMap<String, String>()
        mTXVodPlayConfig.progressInterval = 200 // 进度回调间隔 200 毫秒
        mTXVodPlayConfig.headers = mHeaders
        return mTXVodPlayConfig
    }

    val tXVodPlay: TXVodPlayer?
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer

    override fun getTXVodPlayer(): TXVodPlayer {
        // Without a controller the activity passed here is null, and the loop, rotation and view
        // settings below are skipped.
        val txVodPlayer = TXVodPlayer(mBaseViewController?.activity)
        txVodPlayer.apply {
            mBaseViewController?.also {
                isLoop = it.isLoop
                renderRotation = it.renderRotation
                setPlayerView(it.tXCloudVideoView)
            }
            // Registering this instance routes SDK callbacks into onPlayEvent and onNetStatus
            // below.
            setVodListener(this@CommonVodPlayer)
            rate = 1f.toFloat()
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            config = getTXVodPlayConfig()
            isAutoPlay = true
        }
        return txVodPlayer
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        // A PREPARED event does two things: it posts Prepared, and the next line stops the loading
        // animation.
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) stateMachine.transition(TXVodPlayerEvent.Prepared)
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED || event == TXLiveConstants.PLAY_EVT_VOD_LOADING_END) mBaseViewController?.onStopLoadingAnimation()

        // For example, PLAY_BEGIN posts Started and stops the animation, while PLAY_LOADING only
        // starts the animation and leaves the state unchanged.
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                stateMachine.transition(TXVodPlayerEvent.Started)
                mBaseViewController?.onStopLoadingAnimation()
            }
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> mBaseViewController?.onStopLoadingAnimation()
            TXLiveConstants.PLAY_EVT_PLAY_END ->
                stateMachine.transition(TXVodPlayerEvent.Complete)
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> mBaseViewController?.onStartLoadingAnimation()
            TXLiveConstants.PLAY_WARNING_RECONNECT -> mBaseViewController?.onStartLoadingAnimation()
            else -> {
            }
        }

        // 负值事件均为错误
        if (event < 0) {
            // This check runs after the when block, so any negative code also posts Error, even
            // one the when block already handled.
            stateMachine.transition(TXVodPlayerEvent.Error)
        }

        // Every event, including errors, is forwarded to the controller after the state
        // transitions above.
        mBaseViewController?.onPlayEvent(event, param)
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
        mBaseViewController?.onNetStatus(status)
    }

    override fun onHandleTransition(sideEffect: TXVodPlayerSideEffect) {
        mBaseViewController?.onHandleUI(sideEffect)
    }

    /**
     * The size and time getters below return null when the current state holds no player.
     */
    val duration: Float?
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer?.duration

    val playableDuration: Float?
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer?.playableDuration

    val currentPos: Float?
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer?.currentPlaybackTime

    val width: Int?
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer?.width

    val height: Int?
        get() = stateMachine.state.txVodPlayerHolder.mVodPlayer?.height

    /**
     * These setters do nothing when the current state holds no player.
     */
    fun setRenderMode(mode: Int) {
        stateMachine.state.txVodPlayerHolder.mVodPlayer?.setRenderMode(mode)
    }

    fun setRate(rate: Float) {
        stateMachine.state.txVodPlayerHolder.mVodPlayer?.setRate(rate)
    }

    fun setMute(state: Boolean) {
        stateMachine.state.txVodPlayerHolder.mVodPlayer?.setMute(state)
    }

    fun seek(position: Int) {
        stateMachine.state.txVodPlayerHolder.mVodPlayer?.seek(position)
    }
}
