package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.engine

import android.content.Context

/** Where the image picker finds a local copy of an image that it knows by URL. */
interface CacheResourcesEngine {
    /** The path of the cached file of url; "" when it is not cached. */
    fun onCachePath(context: Context, url: String): String
}
