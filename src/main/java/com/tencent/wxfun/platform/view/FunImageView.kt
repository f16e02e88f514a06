/*
 * Displays a bitmap-like IImage inside a view node, loaded by URL, by resource ID or from a
 * default resource name. The setters for URL and resource ID reset the load state and call
 * loadImage, which acts only while the view is attached. Callbacks from the loader, or the
 * synchronous default-image path, pass the result to handleImageLoaded. That method stores the
 * image, gives its size to the measure function and marks the view for relayout or redraw.
 * drawSelf then maps part of the image onto the padded view area according to the scale type; on
 * Windows, images are released explicitly on reset, on destruction and when they are replaced.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.PlatformFactory
import com.tencent.wxfun.platform.api.IImage
import com.tencent.wxfun.platform.api.IImageLoadCallback
import com.tencent.wxfun.platform.api.IImageLoader
import com.tencent.wxfun.platform.api.IImageMeasureFunction
import com.tencent.wxfun.platform.api.IMeasureFunction
import com.tencent.wxfun.platform.api.IRender
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.style.StrokeStyle
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.attr.ImageAttribute
import com.tencent.wxfun.platform.view.attr.ScaleType

class FunImageView : BaseFunView, IImageLoadCallback {
    /**
     * Tracks the current request: NOT_LOAD lets loadImage start a load, and the two callbacks set
     * the other states. The default image never changes it.
     */
    enum class ImageLoadState {
        NOT_LOAD,
        LOAD_SUCCESS,
        LOAD_FAILED
    }

    constructor(treeContext: BaseTreeContext) : super(treeContext) {}

    /**
     * Aspect ratio forwarded to the measure function, when that is an IImageMeasureFunction, so it
     * can derive one side from the other. needRelayout also reads it to skip relayouts.
     */
    var widthHeightRadio: Float = 0f
        set(widthHeightRadio) {
            field = widthHeightRadio
            val measureFunc = getMeasureFunc()
            val imageMeasure = if (measureFunc is IImageMeasureFunction) measureFunc else null
            imageMeasure?.updateWidthHeightRadio(widthHeightRadio)
        }

    private var image: IImage? = null
    private var imageResID = -1
    private var imageUrl = ""
    private var defaultImageResName: String? = null
    private var scaleType = ScaleType.CENTER_CROP
    /**
     * Last image size seen by needRelayout, or -1 before any image; it is not the drawn size.
     */
    private var imageWidth = -1
    private var imageHeight = -1
    /**
     * Created lazily from the platform factory on first read, so reading it again after
     * releaseResource nulls it builds a new loader.
     */
    private var imageLoader: IImageLoader? = null
        get() {
            if (field == null) {
                field = PlatformFactory.getInstance()!!.createImageLoader()
            }
            return field
        }
    private var measureFunction: IImageMeasureFunction? = null
        get() {
            if (field == null) {
                field = PlatformFactory.getInstance()!!.createImageMeasureFunction()
            }
            return field
        }
    private var loadState: ImageLoadState = ImageLoadState.NOT_LOAD

    /**
     * A null or empty URL becomes "", which clears the URL if one was set. The default image is
     * shown whenever the state is not LOAD_SUCCESS, including while an asynchronous URL load is
     * still pending.
     */
    fun updateImage(url: String?, defaultImageResName: String?) {
        this.defaultImageResName = defaultImageResName
        setImageUrl(if (url == null || url.isEmpty()) "" else url)
        if (loadState != ImageLoadState.LOAD_SUCCESS) {
            loadDefaultImage()
        }
    }

    /**
     * An ImageAttribute on the node overrides the locally set ID. setImageResID still compares
     * against the local field, not this result.
     */
    fun getImageResID(): Int {
        return if (nodeAttribute is ImageAttribute) {
            (nodeAttribute as ImageAttribute).imageResId
        } else {
            imageResID
        }
    }

    fun getImageUrl(): String {
        return imageUrl
    }

    fun getScaleType(): ScaleType {
        return scaleType
    }

    fun getImageWidth(): Int {
        return imageWidth
    }

    fun getImageHeight(): Int {
        return imageHeight
    }

    fun setImageWidth(imageWidth: Int) {
        this.imageWidth = imageWidth
    }

    fun setImageHeight(imageHeight: Int) {
        this.imageHeight = imageHeight
    }

    /**
     * Setting the same ID again does nothing; a new ID forces a reload even if an image already
     * loaded.
     */
    fun setImageResID(resID: Int) {
        if (this.imageResID != resID) {
            this.imageResID = resID
            requestLoadImage()
        }
    }

    fun setImageUrl(imageUrl: String) {
        if (this.imageUrl != imageUrl) {
            this.imageUrl = imageUrl
            requestLoadImage()
        }
    }

    /**
     * Only a redraw is needed because buildImageSrcRect reads the scale type at every draw;
     * unattached views are not marked.
     */
    fun setScaleType(scaleType: ScaleType) {
        if (scaleType != this.scaleType) {
            this.scaleType = scaleType
            if (attached) {
                markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_REDRAW)
            }
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val target = FunImageView(baseTreeContext)
        copyAttrToNode(target)
        return target
    }

    /**
     * defaultImageResName is assigned before the setters, so any load they trigger on an attached
     * target can show the default image. The setters start a load only if the value differs from
     * the target's current one.
     */
    override fun copyAttrToNode(node: BaseFunView) {
        super.copyAttrToNode(node)
        if (node is FunImageView) {
            node.defaultImageResName = defaultImageResName
            node.setImageResID(getImageResID())
            node.setImageUrl(getImageUrl())
            node.setScaleType(getScaleType())
            node.widthHeightRadio = widthHeightRadio
        }
    }

    override fun getMeasureFunc(): IMeasureFunction? {
        return measureFunction
    }

    /**
     * Attaching is the point where loads queued by setters actually start, because loadImage
     * ignores unattached views.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        loadImage()
    }

    /**
     * A resource-only image (positive ID, empty URL) is reloaded from its bytes on every state
     * change instead of taking the base handling; any URL, or no valid ID, defers to the base
     * class.
     */
    override fun onViewStateChanged() {
        if (getImageResID() <= 0 || imageUrl.isNotEmpty()) {
            super.onViewStateChanged()
        } else {
            loadResourceImage()
        }
    }

    /**
     * Sets the state before storing the image, so a later updateImage call skips the default
     * image.
     */
    override fun onImageLoadSuccess(image: IImage) {
        loadState = ImageLoadState.LOAD_SUCCESS
        handleImageLoaded(image)
    }

    override fun onImageLoadFailed() {
        loadState = ImageLoadState.LOAD_FAILED
    }

    /**
     * Nothing is drawn until an unreleased image exists. buildImageSrcRect may shrink the padded
     * destination rect, so the same rect object goes to the renderer afterwards.
     */
    override fun drawSelf(render: IRender) {
        val image = this.image
        if (image == null || image.isRelease()) {
            return
        }
        val rectWill: FunViewRect = FunViewRect(viewLayoutRect)
        rectWill.left = rectWill.left + paddingLeft
        rectWill.top = rectWill.top + paddingTop
        rectWill.right = rectWill.right - paddingRight
        rectWill.bottom = rectWill.bottom - paddingBottom
        val rectImage: FunViewRect = buildImageSrcRect(rectWill)
        var strokeStyle: StrokeStyle? = null
        // The stroke style is built from the node attributes at each draw; without attributes the
        // renderer gets null.
        if (nodeAttribute != null) {
            strokeStyle = StrokeStyle(nodeAttribute!!)
        }
        render.drawImage(this, image, rectImage, rectWill, strokeStyle)
    }

    /**
     * Returning the state to NOT_LOAD lets the next attach load again. The image reference is
     * dropped on every platform, but release() runs only on Windows.
     */
    override fun reset() {
        super.reset()
        loadState = ImageLoadState.NOT_LOAD
        if (PlatformHelper.isWindows() && image != null) {
            VLog.d(
                "ImageRelease release image on reset to release, view=" + hashCode() + ", root=" + this.rootNode?.hashCode() + ", imageUrl=" + imageUrl + ", image=" + image?.hashCode() + ", hasAttached=" + attached
            )
            image?.release()
        }
        image = null
    }

    /**
     * Because of the &&, releaseImage runs only when super.destructor() returns true. On platforms
     * other than Windows the result is false even then.
     */
    override fun destructor(): Boolean {
        releaseResource()
        return super.destructor() && releaseImage()
    }

    /**
     * Clears the loader, the measure function and the image before the view is cached, so a reused
     * view starts without them.
     */
    override fun releaseOutObjBeforePutIntoCache() {
        super.releaseOutObjBeforePutIntoCache()
        releaseResource()
        releaseImage()
    }

    /**
     * 传入的desRect纠正为实际渲染的大小
     *
     * @param desRect 显示的矩形
     * @return 当前需要绘制的矩形
     */
    private fun buildImageSrcRect(desRect: FunViewRect): FunViewRect {
        // Source coordinates are in image pixels. Scale types without a branch return this rect as
        // constructed.
        val resultImageSrcRect = FunViewRect()
        if (image != null) {
            val imageWidth: Int = image!!.getImageWidth()
            val imageHeight: Int = image!!.getImageHeight()
            when (scaleType) {
                // No scaling. For an image of 200x100 in a destination of 100x150: the width is
                // cropped to source 50..150, and the full height 0..100 is used. The destination
                // is then narrowed vertically to the middle 100 rows (top+25), so pixels map 1:1.
                ScaleType.CENTER -> {
                    if (desRect.width() >= imageWidth) {
                        resultImageSrcRect.left = 0
                        resultImageSrcRect.right = imageWidth
                    } else {
                        resultImageSrcRect.left = (imageWidth - desRect.width()) / 2
                        resultImageSrcRect.right = resultImageSrcRect.left + desRect.width()
                    }
                    if (desRect.height() >= imageHeight) {
                        resultImageSrcRect.top = 0
                        resultImageSrcRect.bottom = imageHeight
                    } else {
                        resultImageSrcRect.top = (imageHeight - desRect.height()) / 2
                        resultImageSrcRect.bottom = resultImageSrcRect.top + desRect.height()
                    }
                    if (resultImageSrcRect.width() < desRect.width()) {
                        desRect.left = desRect.left + (desRect.width() - resultImageSrcRect.width()) / 2
                        desRect.right = desRect.left + resultImageSrcRect.width()
                    }
                    if (resultImageSrcRect.height() < desRect.height()) {
                        desRect.top = desRect.top + (desRect.height() - resultImageSrcRect.height()) / 2
                        desRect.bottom = desRect.top + resultImageSrcRect.height()
                    }
                }
                // The whole image is stretched to the destination, ignoring its aspect ratio.
                ScaleType.FIT_XY -> {
                    resultImageSrcRect.left = 0
                    resultImageSrcRect.right = imageWidth
                    resultImageSrcRect.top = 0
                    resultImageSrcRect.bottom = imageHeight
                }
                // The whole image is kept and the destination is shrunk to fit its aspect ratio.
                // For 200x100 into 100x100: scaleX=2 and scaleY=1, so retImageHeight=50 and
                // retImageWidth=200. Since 200>100, the height branch runs, giving a destination
                // 50 tall starting at top+25.
                ScaleType.CENTER_INSIDE -> {
                    resultImageSrcRect.left = 0
                    resultImageSrcRect.right = imageWidth
                    resultImageSrcRect.top = 0
                    resultImageSrcRect.bottom = imageHeight
                    val scaleX: Float = imageWidth / desRect.width().toFloat()
                    val scaleY: Float = imageHeight / desRect.height().toFloat()
                    val retImageHeight: Float = imageHeight / scaleX
                    val retImageWidth: Float = imageWidth / scaleY
                    if (retImageWidth <= desRect.width()) {
                        desRect.left = desRect.left + ((desRect.width() - retImageWidth) / 2).toInt()
                        desRect.right = (desRect.left + retImageWidth).toInt()
                    } else if (retImageHeight <= desRect.height()) {
                        desRect.top = desRect.top + ((desRect.height() - retImageHeight) / 2).toInt()
                        desRect.bottom = (desRect.top + retImageHeight).toInt()
                    }
                }
                // Fills the destination and crops the image on the longer relative side. For
                // 200x100 into 100x100, 2 is not less than 1, so the full height is kept and
                // width=100/(100/100)=100, giving source columns 50..150.
                ScaleType.CENTER_CROP -> {
                    val desRectWidth = desRect.width()
                    val desRectHeight = desRect.height()
                    if (imageWidth / desRectWidth.toFloat() < imageHeight / desRectHeight.toFloat()) {
                        resultImageSrcRect.left = 0
                        resultImageSrcRect.right = imageWidth
                        val height: Float = desRectHeight / (desRectWidth / imageWidth.toFloat())
                        resultImageSrcRect.top = ((imageHeight - height) / 2).toInt()
                        resultImageSrcRect.bottom = (resultImageSrcRect.top + height).toInt()
                    } else {
                        resultImageSrcRect.top = 0
                        resultImageSrcRect.bottom = imageHeight
                        val width: Float = desRectWidth / (desRectHeight / imageHeight.toFloat())
                        resultImageSrcRect.left = ((imageWidth - width) / 2).toInt()
                        resultImageSrcRect.right = (resultImageSrcRect.left + width).toInt()
                    }
                }
                else -> {
                }
            }
        }
        return resultImageSrcRect
    }

    /**
     * Runs only while attached and not yet requested. A URL takes priority over a resource ID, and
     * the resource ID is ignored while a URL is set. The default image is applied first so
     * something shows before the asynchronous result arrives.
     */
    private fun loadImage() {
        if (!attached || loadState != ImageLoadState.NOT_LOAD) {
            return
        }
        if (defaultImageResName != null && !defaultImageResName!!.isEmpty()) {
            loadDefaultImage()
        }
        if (imageUrl.isNotEmpty()) {
            if (PlatformHelper.isWindows()) {
                VLog.d(
                    "ImageRelease load image, view=" + hashCode() + ", root=" + this.rootNode?.hashCode() + ", imageUrl=" + imageUrl + ", now image=" + image?.hashCode()
                )
            }
            if (imageLoader != null) {
                imageLoader!!.loadImageByURI(imageUrl, this)
            }
            return
        }
        if (getImageResID() > 0) {
            loadResourceImage()
        }
    }

    /**
     * Synchronous lookup by resource name; a null or already-released result is ignored. It goes
     * through handleImageLoaded without touching loadState.
     */
    private fun loadDefaultImage() {
        var image = defaultImageResName?.let { imageLoader?.loadImageByResourceName(it) }
        image = if (image == null || image.isRelease()) {
            null
        } else {
            image
        }
        if (image != null) {
            handleImageLoaded(image)
        }
    }

    /**
     * Resolves the resource ID to raw bytes through the context's resources and returns quietly if
     * none are found. Decoding is left to the loader, which reports back through the callbacks.
     */
    private fun loadResourceImage() {
        val imageBytes = context.resources.findImage(getImageResID()) ?: return
        if (imageLoader != null) {
            imageLoader!!.loadImageByBytes(imageBytes, this)
        }
    }

    /**
     * A viewValid of 0 means the view is no longer valid, so the incoming image is not stored. On
     * Windows it is also released.
     */
    private fun handleImageLoaded(iImage: IImage) {
        if (viewValid == 0) {
            if (PlatformHelper.isWindows()) {
                VLog.d(
                    TAG, "ImageRelease release old Image on image loaded, but view has destroy view=" + hashCode() +
                            ", root=" + this.rootNode?.hashCode() + ", imageUrl=" + imageUrl +
                            ", old image=" + image?.hashCode() +
                            ", new image=" + iImage.hashCode() + ", hasAttached=" + attached
                )
                iImage.release()
            }
            return
        }
        // On Windows, a replaced image is released when the new one is a different object;
        // elsewhere the old reference is simply overwritten.
        if (image != iImage && PlatformHelper.isWindows()) {
            VLog.d(
                TAG, "ImageRelease release old Image on image loaded, view=" + hashCode() +
                        ", root=" + this.rootNode?.hashCode() + ", imageUrl=" + imageUrl +
                        ", old image=" + image?.hashCode() +
                        ", new image=" + iImage.hashCode() + ", hasAttached=" + attached
            )
            if (image != null) {
                image!!.release()
            }
        }
        image = iImage
        (getMeasureFunc() as IImageMeasureFunction).updateImageSize(image!!.getImageWidth(), image!!.getImageHeight())
        // The dirty flag chosen here decides whether a new image size triggers a full layout pass
        // or just a repaint.
        markViewDirty(if (needRelayout(image!!.getImageWidth(), image!!.getImageHeight())) FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT else FunViewDirtyFlag.DIRTY_FLAG_REDRAW)
    }

    /**
     * Also records the new size, so calling it twice with the same size returns false the second
     * time. For example, an image first loaded at 100x50 and then at 200x100 asks for relayout
     * only if the width is wrap_content or no ratio is set, and the layout params report wrap
     * content.
     */
    private fun needRelayout(newWidth: Int, newHeight: Int): Boolean {
        if (imageWidth == newWidth && imageHeight == newHeight) {
            VLog.d(TAG, "width and image not change " + imageWidth + " - " + imageHeight)
            return false
        }
        imageWidth = newWidth
        imageHeight = newHeight
        // -2 is the wrap_content width
        if (layoutParams?.width != -2 && widthHeightRadio > 0) {
            VLog.d(TAG, "has widthHeightRadio and width is not wrap_content")
            return false
        }
        return layoutParams?.isWrapContent == true
    }

    /**
     * Used by the setters to force a fresh load even after success or failure.
     */
    private fun requestLoadImage() {
        loadState = ImageLoadState.NOT_LOAD
        loadImage()
    }

    /**
     * Returns true only on Windows, where the image is actually released; the reference is cleared
     * on every platform.
     */
    private fun releaseImage(): Boolean {
        var ret = false
        if (PlatformHelper.isWindows()) {
            VLog.d(
                "ImageRelease release image on destruct to release, view=" + hashCode() + ", root=" + this.rootNode?.hashCode() + ", imageUrl=" + imageUrl + ", image=" + image?.hashCode() + ", hasAttached=" + attached
            )
            if (image != null) {
                image!!.release()
            }
            ret = true
        }
        image = null
        return ret
    }

    /**
     * Both getters recreate these objects on next access, so this drops only the current
     * instances.
     */
    private fun releaseResource() {
        measureFunction = null
        imageLoader = null
    }

    /**
     * JSON-like text that holds only the base view's string and the resolved resource ID.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder("{")
        stringBuilder.append("\"viewBase\"").append(": ").append(super.toString()).append(",")
        stringBuilder.append("\"imageResId\"").append(": \"").append(getImageResID()).append("\",")
        stringBuilder.append("}")
        return stringBuilder.toString()
    }

    companion object {
        private const val TAG = "FunImageView"
    }
}
