/*
 * Reads the video duration limit in seconds from Profile system info and returns milliseconds, so
 * 15 gives 15000.
 */
package com.tencent.wework.moments.controller

import com.tencent.wework.foundation.logic.Profile

object MaxSendVideoDurationMs : () -> Long {

    override fun invoke(): Long {
        val profile = Profile.getInstance()
        val value = profile.GetSystemInfoIntValueByKey("sns_video_duration_limit")
        // Multiplying by the Long 1000L makes the product a Long. A non-positive setting, such as
        // 0, yields the 30000 default.
        return if (value > 0) value * 1000L else 30000L
    }
}
