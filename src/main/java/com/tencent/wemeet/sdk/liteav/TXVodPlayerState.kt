/*
 * Lists the states of the VOD player machine, each carrying a holder with the URL, player and
 * config. Idle always starts from a new empty holder. Every other state receives its holder from
 * outside, so a transition can pass the same holder forward.
 */
package com.tencent.wemeet.sdk.liteav

sealed class TXVodPlayerState(val txVodPlayerHolder: TXVodPlayerHolder) {
    /**
     * Entering Idle drops the previous holder, so the URL, player and config are not carried over.
     */
    class Idle : TXVodPlayerState(TXVodPlayerHolder())
    class Initialized(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)

    class Prepared(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)

    class Starting(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)

    class Started(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)

    class Error(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)

    class Complete(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)

    class Stopped(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)

    class Paused(txVodPlayerHolder: TXVodPlayerHolder) :
        TXVodPlayerState(txVodPlayerHolder)
}
