/*
 * Mutable ad record with a no-argument form for field-by-field filling.
 */
package com.tencent.qqmail.model

data class WeWorkAd(
    var operation_code: Int,
    var icon_url: String,
    var text: String,
    var buttonText: String,
    var jumpUrl: String
) {
    constructor() : this(-1, "", "", "","")
}
