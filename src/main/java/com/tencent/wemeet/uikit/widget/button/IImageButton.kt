package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** A button showing the drawable named [imageResId]. */
interface IImageButton {
    var imageResId: String
}

class WMImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs), IImageButton {
    override var imageResId: String = ""
        set(value) {
            field = value
            setImageResource(resources.getIdentifier(value, "drawable", context.packageName))
        }
}
