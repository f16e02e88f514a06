/*
 * Holds a link's address with optional icon, title, directory flag and type.
 */
package com.tencent.qqmail.activity.compose.viewModel

import androidx.annotation.Keep

@Keep
data class UrlIconData(
    var url: String,
    var iconUrl: String?,
    var title: String?,
    var isDir: Boolean = false,
    var urlType: Int = 0
)
