/*
 * Returns the video file size limit from Profile system info. A zero or negative stored value
 * falls back to 10485760.
 */
package com.tencent.wework.moments.controller

import com.tencent.wework.foundation.logic.Profile

object MaxSendVideoSize : () -> Long {

    override fun invoke(): Long {
        val profile = Profile.getInstance()
        val value = profile.GetSystemInfoIntValueByKey("sns_video_file_size_limit")
        return if (value > 0) value.toLong() else 10485760L
    }
}
