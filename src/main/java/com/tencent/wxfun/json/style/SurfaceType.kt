package com.tencent.wxfun.json.style

/** The surface a card is shown on. */
enum class SurfaceType {
    HOME, Message, MODAL
}
