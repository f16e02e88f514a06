package com.tencent.wemeet.sdk.liteav

/** What is asked of the player (SetDataSource, Start, ...) or reported by it (Prepared, Started, ...). */
sealed class TXVodPlayerEvent {
    data class SetDataSource(val url: String) : TXVodPlayerEvent()
    object Start : TXVodPlayerEvent()
    object Stop : TXVodPlayerEvent()
    object Pause : TXVodPlayerEvent()
    object Resume : TXVodPlayerEvent()
    object Reset : TXVodPlayerEvent()
    object Prepared : TXVodPlayerEvent()
    object Started : TXVodPlayerEvent()
    object Complete : TXVodPlayerEvent()
    object Error : TXVodPlayerEvent()
}

/** What a transition does, handed to the player's view afterwards. */
sealed class TXVodPlayerSideEffect {
    object StartPlay : TXVodPlayerSideEffect()
    object Prepared : TXVodPlayerSideEffect()
    object Playing : TXVodPlayerSideEffect()
    object Pause : TXVodPlayerSideEffect()
    object Resume : TXVodPlayerSideEffect()
    object Stop : TXVodPlayerSideEffect()
    object Complete : TXVodPlayerSideEffect()
    object Error : TXVodPlayerSideEffect()
    object Reset : TXVodPlayerSideEffect()
}
