/*
 * Loads local image files into ImageViews with Glide and sizes each view from the image's
 * dimensions, which are clamped into a dp range and converted to pixels using cached display
 * metrics. When the dimensions are unknown, SizedImageTarget sizes the view after the bitmap
 * decodes; otherwise the view is sized before loading starts.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

object ImageLoader {
    const val maxImageSize = 158
    const val minImageSize = 60
    var screenHeight = 0
        private set
    var screenWidth = 0
        private set
    @JvmStatic
    var density = 0f
        private set
        get() {
            // Density reads as zero until metrics are loaded, so the first read fills all metrics
            // lazily; dipToPx depends on this.
            if (field <= 0f) {
                refreshDisplayMetrics()
            }
            return field
        }
    var densityDpi = 0
        private set
    var scaledDensity = 0f
        private set
    var dipScale = 0f
        private set

    fun load2(context: Context, imageView: ImageView, path: String, width: Int, height: Int) {
        // A zero in either dimension means the size is unknown, so the bitmap is loaded first and
        // the target applies its real size.
        if (width == 0 || height == 0) {
            Glide.with(context).asBitmap()
                .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                .load(File(path))
                .into(SizedImageTarget(imageView))
        }else{
            applyImageSize(imageView, width, height)
            Glide.with(context).load(File(path))
                .error(R.drawable.image_placeholder)
                .into(imageView)
        }
    }

    @JvmStatic
    fun refreshDisplayMetrics() {
        val metrics = Resources.getSystem().displayMetrics
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels
        density = metrics.density
        densityDpi = metrics.densityDpi
        scaledDensity = metrics.scaledDensity
        // dipScale is screen width divided by 360; for example, 1080 px wide gives 3.0.
        dipScale = screenWidth / 360f
    }

    fun computeBitmapSize(width: Int, height: Int): ImageSize {
        val result = ImageSize(width, height)
        // 宽或高超过 maxImageSize 时，长边取 maxImageSize，短边按比例缩放
        if (width > maxImageSize || height > maxImageSize) {
            if (width < height) {
                result.height = maxImageSize
                // Integer division; for example, 316x632 becomes width 158*316/632 = 79 and height
                // 158, keeping the 1:2 ratio.
                result.width = maxImageSize * width / height
            } else {
                result.width = maxImageSize
                result.height = maxImageSize * height / width
            }
            // 如果只是短边过小
        } else if (width < minImageSize || height < minImageSize) {
            if (width < height) {
                result.width = minImageSize
                // For example, 40x50 becomes width 60 and height 60*50/40 = 75, so the short side
                // reaches the minimum.
                result.height = minImageSize * height / width
                if (height > maxImageSize) {
                    result.height = maxImageSize
                }
            } else {
                result.height = minImageSize
                result.width = minImageSize * width / height
                if (width > maxImageSize) {
                    result.width = maxImageSize
                }
            }
            // 普通情况
        } else {
            result.width = width
            result.height = height
        }
        return result
    }

    fun applyImageSize(imageView: ImageView, width: Int, height: Int) {
        val param = imageView.layoutParams
        // 需显示的图片宽高 单位 dp
        val size: ImageSize = computeBitmapSize(width, height)
        param.width = dipToPx(size.width.toFloat())
        param.height = dipToPx(size.height.toFloat())
        imageView.layoutParams = param
    }

    @JvmStatic
    fun dipToPx(dip: Float): Int {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (dip * density + 0.5f).toInt()
    }
}
