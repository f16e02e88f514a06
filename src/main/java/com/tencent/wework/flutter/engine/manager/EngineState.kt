package com.tencent.wework.flutter.engine.manager

/** Whether a cached Flutter engine is free for the next page or runs one. */
enum class EngineState {
    idle,
    busy
}
