/*
 * Image view that, when its config asks for a circle, clips its drawing to the largest centred
 * circle and then strokes an optional border on that circle.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.base.widget.CircularImageConfig
import com.tencent.wemeet.sdk.meeting.premeeting.login.viewmodel.AvatarViewModel

/** A user's picture, cut and framed as its [avatarConfig] says. */
open class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr), MVVMView<AvatarViewModel> {

    open val avatarConfig: CircularImageConfig = CircularImageConfig(roundAsCircle = true)

    private val clip = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun onDraw(canvas: Canvas) {
        val config = avatarConfig
        if (!config.roundAsCircle) return super.onDraw(canvas)
        // For a 100×60 px view, the radius is 30 about (50,30). A 4 px border is stroked at radius
        // 28, so its outer edge meets the clip at 30.
        val radius = minOf(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // Nothing is stroked when the width or the colour resource is 0. The colour is a resource
        // id that getColor resolves on every draw.
        if (config.borderWidth > 0 && config.borderColor != 0) {
            borderPaint.strokeWidth = config.borderWidth.toFloat()
            borderPaint.color = context.getColor(config.borderColor)
            canvas.drawCircle(width / 2f, height / 2f, radius - config.borderWidth / 2f, borderPaint)
        }
    }
}
