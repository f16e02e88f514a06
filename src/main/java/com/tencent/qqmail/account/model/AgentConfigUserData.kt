/*
 * A user's image URL and name, each nullable and defaulting to empty.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class AgentConfigUserData(

    var image_url: String? = "",

    var name: String? = ""

)
