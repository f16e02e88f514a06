package com.tencent.wemeet.uikit.widget.button

/** A button showing the drawable named [imageResId]. */
interface IImageButton {
    var imageResId: String
}
