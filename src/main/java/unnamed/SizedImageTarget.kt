/*
 * Glide target that resizes the ImageView to the bitmap's clamped size once it decodes and then
 * shows the bitmap; a null result leaves the view unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class SizedImageTarget(private val imageView: ImageView) : ImageViewTarget<Bitmap?>(imageView) {

    override fun setResource(resource: Bitmap?) {
        resource?.let {
            ImageLoader.applyImageSize(imageView, resource.width, resource.height)
            imageView.setImageBitmap(resource)
        }
    }
}
