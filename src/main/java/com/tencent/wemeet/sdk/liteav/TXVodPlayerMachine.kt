/*
 * Drives a TXVodPlayer through a Tinder StateMachine. Events move the state, and each valid
 * transition with a side effect first makes the matching player call and then passes the effect to
 * onHandleTransition. Every state after SetDataSource hands the same holder on, so the url, the
 * player and its config are shared until Reset returns to a new Idle.
 */
package com.tencent.wemeet.sdk.liteav

import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tinder.StateMachine
import com.tencent.wemeet.sdk.liteav.TXVodPlayerState as State
import com.tencent.wemeet.sdk.liteav.TXVodPlayerEvent as Event
import com.tencent.wemeet.sdk.liteav.TXVodPlayerSideEffect as Effect

/**
 * The player's states: Idle -> Initialized (url) -> Starting -> Prepared -> Started, with Paused,
 * Complete, Stopped and Error. The player calls of a transition run before the view hears of it.
 */
abstract class TXVodPlayerMachine {
    abstract fun getTXVodPlayConfig(): TXVodPlayConfig
    abstract fun getTXVodPlayer(): TXVodPlayer
    abstract fun onHandleTransition(sideEffect: Effect)

    protected val stateMachine: StateMachine<State, Event, Effect> = StateMachine.create {
        initialState(State.Idle())
        state<State.Idle> {
            // Idle accepts only SetDataSource, and any other event there is an invalid transition
            // that changes nothing.
            on<Event.SetDataSource> { transitionTo(State.Initialized(TXVodPlayerHolder(mPlayUrl = it.url))) }
        }
        state<State.Initialized> {
            // txVodPlayerHolder is the current state's holder, so the url and any player it
            // already has carry over.
            on<Event.Start> { transitionTo(State.Starting(txVodPlayerHolder), Effect.StartPlay) }
            leavable()
        }
        state<State.Starting> {
            // Prepared may be skipped: Started in Starting goes straight to Started.
            on<Event.Prepared> { transitionTo(State.Prepared(txVodPlayerHolder), Effect.Prepared) }
            on<Event.Started> { transitionTo(State.Started(txVodPlayerHolder), Effect.Playing) }
            leavable()
        }
        state<State.Prepared> {
            on<Event.Started> { transitionTo(State.Started(txVodPlayerHolder), Effect.Playing) }
            leavable()
        }
        state<State.Started> {
            on<Event.Pause> { transitionTo(State.Paused(txVodPlayerHolder), Effect.Pause) }
            on<Event.Complete> { transitionTo(State.Complete(txVodPlayerHolder), Effect.Complete) }
            leavable()
        }
        state<State.Paused> {
            on<Event.Resume> { transitionTo(State.Started(txVodPlayerHolder), Effect.Resume) }
            leavable()
        }
        state<State.Complete> {
            // Complete, Stopped and Error all accept Start, which replays the holder's url and
            // reuses its player.
            on<Event.Start> { transitionTo(State.Starting(txVodPlayerHolder), Effect.StartPlay) }
            leavable()
        }
        state<State.Stopped> {
            on<Event.Start> { transitionTo(State.Starting(txVodPlayerHolder), Effect.StartPlay) }
            leavable()
        }
        state<State.Error> {
            on<Event.Start> { transitionTo(State.Starting(txVodPlayerHolder), Effect.StartPlay) }
            leavable()
        }
        // Invalid transitions and those with no side effect, such as SetDataSource, run nothing.
        // The player call uses the holder of the state that was left, so Reset still reaches the
        // old player, since Idle has none.
        onTransition { transition ->
            val valid = transition as? StateMachine.Transition.Valid ?: return@onTransition
            val effect = valid.sideEffect ?: return@onTransition
            run(effect, valid.fromState.txVodPlayerHolder)
            onHandleTransition(effect)
        }
    }

    /**
     * StartPlay asks for a player and its config only when the holder has none and stores both, so
     * later pause, resume and stop reach that same player. Stop and Reset both call
     * stopPlay(true). When the holder has no player, Pause, Resume and Stop do nothing, and the
     * remaining effects never touch the player.
     */
    private fun run(effect: Effect, holder: TXVodPlayerHolder) {
        when (effect) {
            Effect.StartPlay -> {
                val player = holder.mVodPlayer ?: getTXVodPlayer().also {
                    val config = getTXVodPlayConfig()
                    it.setConfig(config)
                    holder.mVodPlayer = it
                    holder.mPlayConfig = config
                }
                player.startPlay(holder.mPlayUrl)
            }
            Effect.Pause -> holder.mVodPlayer?.pause()
            Effect.Resume -> holder.mVodPlayer?.resume()
            Effect.Stop, Effect.Reset -> holder.mVodPlayer?.stopPlay(true)
            else -> {}
        }
    }
}

/** Every state but Idle can be stopped, fail or be reset; a reset drops the url and the player. */
private fun <S : State> StateMachine.GraphBuilder<State, Event, Effect>.StateDefinitionBuilder<S>.leavable() {
    on<Event.Stop> { transitionTo(State.Stopped(txVodPlayerHolder), Effect.Stop) }
    on<Event.Error> { transitionTo(State.Error(txVodPlayerHolder), Effect.Error) }
    on<Event.Reset> { transitionTo(State.Idle(), Effect.Reset) }
}
