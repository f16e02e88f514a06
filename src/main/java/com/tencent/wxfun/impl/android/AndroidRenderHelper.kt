/*
 * Draws framework views onto an Android Canvas and keeps native Android views in step with
 * framework tree nodes. The draw methods act only while a canvas has been set through setCanvas.
 * They all share one Paint, which drawRect and drawImage reset before use. Native views are keyed
 * by each node's treeNodeKey in a map of weak references. measureView creates or reuses them,
 * layoutView positions them in the parent FrameLayout through margins, and getInputText and
 * removeView look them up by the same key.
 */
package com.tencent.wxfun.impl.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.text.StaticLayout
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.tencent.wxfun.impl.android.image.AndroidImage
import com.tencent.wxfun.impl.android.text.TextDescConverter
import com.tencent.wxfun.platform.api.IImage
import com.tencent.wxfun.platform.api.IRender
import com.tencent.wxfun.platform.api.ITextMeasureFunction
import com.tencent.wxfun.platform.api.ITreeNativeViewHelper
import com.tencent.wxfun.platform.api.TextDrawHelper
import com.tencent.wxfun.platform.data.FunViewPointF
import com.tencent.wxfun.platform.data.FunViewRect
import com.tencent.wxfun.platform.layout.MeasureSpec
import com.tencent.wxfun.platform.style.StrokeStyle
import com.tencent.wxfun.platform.style.UiStyle
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunEditTextView
import com.tencent.wxfun.platform.view.FunTextView
import java.lang.ref.WeakReference

class AndroidRenderHelper(context: Context, parentContainer: FrameLayout) : IRender, ITreeNativeViewHelper {
    /**
     * Node key to native view; entries stay in the map after their view is removed or collected,
     * until removeNativeView clears it.
     */
    private val nativeViewMap = HashMap<String, WeakReference<View>>()
    /**
     * Supplied by the host through setCanvas; while it is null every draw path returns without
     * drawing.
     */
    private var canvas: Canvas? = null
    private var paint = Paint()
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private val containerRef: WeakReference<FrameLayout> = WeakReference(parentContainer)

    init {
        // The anti-alias flag set here is what resetPaint restores after each reset.
        paint = Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * 构建输入控件
     */
    private fun buildEditTextView(view: FunEditTextView, widthSpec: Int, heightSpec: Int): EditText? {
        // Returns null when the context has been collected; the EditText is sized from the size
        // part of each measure spec.
        val context = contextRef.get()
        context ?: return null;
        val editText = EditText(context);
        editText.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom);
        // Attaching and configuring happen only while the container is alive; otherwise the
        // EditText is returned unattached and unconfigured.
        containerRef.get()?.let {
            it.addView(editText, FrameLayout.LayoutParams(
                    MeasureSpec.getSize(widthSpec),
                    MeasureSpec.getSize(heightSpec)));
            configEditText(editText, view);
        }
        return editText;
    }

    /**
     * Expands the four corner radii into the eight x/y values Path.addRoundRect expects, giving
     * each corner a circular radius, e.g. radiusArr [4, 8, 0, 2] becomes [4, 4, 8, 8, 0, 0, 2, 2];
     * returns null for a missing style or one whose radii fail checkRadiusValid.
     */
    private fun buildRadiusFromStyle(uiStyle: UiStyle?): FloatArray? {
        if (uiStyle == null || !uiStyle.checkRadiusValid()) {
            return null;
        } else {
            return FloatArray(8) { index ->
                when (index) {
                    0, 1 -> uiStyle.radiusArr[0];
                    2, 3 -> uiStyle.radiusArr[1];
                    4, 5 -> uiStyle.radiusArr[2];
                    6, 7 -> uiStyle.radiusArr[3];
                    else -> 0f
                }
            }
        }
    }

    /**
     * 配置输入控件
     */
    private fun configEditText(editText: EditText, view: FunEditTextView) {
        // NUMBER maps to the phone input class, PASSWORD to masked text, and every other type to
        // plain text.
        val inputType = when (view.inputType) {
            FunEditTextView.InputType.NUMBER -> {
                InputType.TYPE_CLASS_PHONE
            };
            FunEditTextView.InputType.PASSWORD -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            };
            else -> {
                InputType.TYPE_CLASS_TEXT;
            }
        }
        editText.inputType = inputType;
        val filters = ArrayList<InputFilter>()
        // Caps input at 500 characters and replaces any filters already on the EditText.
        filters.add(InputFilter.LengthFilter(500));
        editText.filters = filters.toTypedArray();
        // Text attributes apply only when present; setting both lines and maxLines pins the height
        // to exactly that many lines.
        val textAttr = view.textDescription.textAttr;
        if (textAttr != null) {
            editText.setLineSpacing(textAttr.lineSpaceExtra, textAttr.lineSpaceMultiplier);
            editText.setTextColor(textAttr.textColor);
            editText.setLines(textAttr.lines);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textAttr.textSize())
            editText.maxLines = textAttr.lines;
            if (textAttr.textHintColor.hasSet()) {
                editText.setHintTextColor(textAttr.textHintColor.value);
            }
        }
        // Fully transparent, so the EditText paints no background of its own over what the canvas
        // draws.
        editText.setBackgroundColor(
                FunViewColorHelper.parseColor("#00000000"));
        editText.hint = view.hint
    }

    private fun drawRoundRect(uiStyle: UiStyle, desRect: FunViewRect) {
        //设置阴影
        val canvas = this.canvas ?: return
        // The shadow is applied on every call, both for the fill pass and for the stroke pass of
        // drawRect.
        paint.setShadowLayer(
                uiStyle.shadow.radius,
                uiStyle.shadow.dx,
                uiStyle.shadow.dy,
                Color.parseColor(uiStyle.shadow.color))
        uiStyle.alpha.ifSet { paint.alpha = it };
        // Valid per-corner radii go through a Path; otherwise a single uniform radius is drawn
        // with drawRoundRect.
        if (uiStyle.checkRadiusValid()) {
            val rArr = buildRadiusFromStyle(uiStyle) ?: floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
            val wrapRect = RectF(desRect.left.toFloat(), desRect.top.toFloat(), desRect.right.toFloat(), desRect.bottom.toFloat());
            val path = Path()
            path.addRoundRect(wrapRect, rArr, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else {
            // Insets the rectangle for a stroke, since a stroke is centred on the edge: with
            // strokeWidth 4 the inset is 2 when radius > 0 and 4 when radius is 0; the fill pass
            // has strokeWidth 0 after resetPaint, so it is not inset.
            val adjust = if (this.paint.strokeWidth > 0) {
                if (uiStyle.radius > 0) {
                    this.paint.strokeWidth / 2;
                } else {
                    this.paint.strokeWidth;
                }
            } else {
                0f;
            }
            canvas.drawRoundRect(
                    RectF(desRect.left + adjust, desRect.top + adjust, desRect.right - adjust, desRect.bottom - adjust),
                    uiStyle.radius, uiStyle.radius,
                    paint
            );
        }
    }

    private fun drawSubSpanText(canvas: Canvas, view: BaseFunView?, staticLayout: StaticLayout, textRect: FunViewRect) {
        // Span drawing happens only for a FunTextView whose text description is present and valid;
        // other views skip it.
        val textView = (view as? FunTextView)?.let {
            val textDesc = it.textDescription
            if (textDesc != null && textDesc.isValid()) {
                it
            } else {
                null
            }
        }
        textView?.let {
            TextDescConverter.drawTextDes(canvas, staticLayout, textRect, it.textDescription!!)
        }
    }

    private fun needChangeLayoutParams(oldLp: FrameLayout.LayoutParams, rect: FunViewRect): Boolean {
        // True when size or position differs, letting layoutView skip reassigning layout params,
        // which would request a new layout.
        return oldLp.width != rect.width() || oldLp.height != rect.height() || oldLp.leftMargin != rect.left
                || oldLp.topMargin != rect.top
    }

    /**
     * 需要划线
     */
    private fun needStroke(uiStyle: UiStyle): Boolean {
        // A stroke is drawn only for a StrokeStyle with both stroke colour and stroke width set.
        return uiStyle is StrokeStyle && uiStyle.strokeColor.hasSet() && uiStyle.strokeWidth.hasSet()
    }

    /**
     * 重置画笔
     */
    private fun resetPaint() {
        // Clears colour, alpha, style, stroke width and shadow left by earlier draw calls on the
        // shared paint.
        paint.reset()
        //防止锯齿
        paint.isAntiAlias = true;
    }

    /**
     * #imp
     */
    override fun drawImage(view: BaseFunView, image: IImage, src: FunViewRect?, des: FunViewRect, uiStyle: UiStyle?) {
        val canvas = this.canvas ?: return;
        // Non-Android images and released images are skipped silently.
        val androidImage = (image as? AndroidImage)?.takeIf { !it.isRelease() } ?: return
        resetPaint()
        val srcRect = src?.let { Rect(it.left, it.top, it.right, it.bottom) }
        val desRect = Rect(des.left, des.top, des.right, des.bottom);
        // With rounded radii the canvas is saved and clipped to the rounded rectangle, so the
        // bitmap's corners are cut off.
        val clipRr = buildRadiusFromStyle(uiStyle)
        val needRestore: Boolean = if (clipRr == null) {
            false;
        } else {
            val path = Path()
            path.addRoundRect(RectF(desRect), clipRr, Path.Direction.CW);
            this.canvas?.save();
            this.canvas?.clipPath(path);
            true
        }
        // A null src draws the whole bitmap, scaled into desRect.
        uiStyle?.alpha?.ifSet { value -> this.paint.alpha = value.toInt() };
        canvas.drawBitmap(androidImage.bitmap!!, srcRect, desRect, paint);
        // Restores only when a save was made, keeping save and restore calls balanced.
        if (needRestore) {
            canvas.restore()
        }
    }

    /**
     * #imp
     */
    override fun drawLine(view: BaseFunView, start: FunViewPointF, end: FunViewPointF, uiStyle: UiStyle) {
        val canvas = this.canvas ?: return;
        // The colour must be set on uiStyle. The paint is not reset here, so style and stroke
        // width carry over from the previous draw call.
        this.paint.color = uiStyle.color.get()!!
        uiStyle.alpha.ifSet { value -> this.paint.alpha = value.toInt() };
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }

    /**
     * #imp
     */
    override fun drawPath(view: BaseFunView, points: Array<FunViewPointF>, uiStyle: UiStyle) {
        if (points.isEmpty()) {
            return;
        }
        val canvas = this.canvas ?: return;
        // Only a StrokeStyle can supply the colour and width; any other style draws nothing.
        val strokeStyle = uiStyle as? StrokeStyle ?: return
        this.paint.color = strokeStyle.strokeColor.get()!!;
        uiStyle.alpha.ifSet { value -> this.paint.alpha = value.toInt() };
        this.paint.strokeWidth = strokeStyle.strokeWidth.get()!!.toFloat();
        paint.style = Paint.Style.STROKE;
        paint.isAntiAlias = true;
        val path = Path()
        // Joins the points in order as an open polyline; three points give two segments and a
        // single point gives an empty path.
        path.moveTo(points[0].x, points[0].y);
        for (i in 1 until points.size) {
            path.lineTo(points[i].x, points[i].y);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * #imp
     */
    override fun drawRect(view: BaseFunView, desRect: FunViewRect, uiStyle: UiStyle) {
        //填充区
        resetPaint()
        // The fill is drawn first and the stroke second, so the stroke lies on top of the fill.
        uiStyle.color.ifSet {
            this.paint.color = uiStyle.color.get()!!;
            uiStyle.alpha.ifSet { value -> this.paint.alpha = value.toInt() };
            paint.style = Paint.Style.FILL;
            drawRoundRect(uiStyle, desRect)
        }

        if (needStroke(uiStyle)) {
            // Reuses the paint left by the fill pass, overriding only style, width, colour and
            // alpha.
            paint.style = Paint.Style.STROKE;
            (uiStyle as StrokeStyle).apply {
                this@AndroidRenderHelper.paint.strokeWidth = this.strokeWidth.get()!!.toFloat();
                this@AndroidRenderHelper.paint.color = this.strokeColor.get()!!;
                uiStyle.alpha.ifSet { value -> this@AndroidRenderHelper.paint.alpha = value.toInt() };
            }
            drawRoundRect(uiStyle, desRect);
        }
    }

    override fun drawText(view: BaseFunView, text: CharSequence, textMeasureHelper: ITextMeasureFunction, textRect: FunViewRect) {
        val canvas = this.canvas ?: return;
        // Text is drawn only when the measure helper's assistant is a StaticLayout; otherwise the
        // call returns.
        val targetLayout = ((textMeasureHelper.getTextMeasureAssistant() as? StaticLayout)?.takeIf { view != null }
                ?: return);
        val targetRect = Rect(textRect.left, textRect.top, textRect.right, textRect.bottom);
        // Span decorations are drawn before the layout, so the text renders above them.
        drawSubSpanText(canvas, view, targetLayout, textRect)
        drawText(canvas, targetRect, textRect, view, targetLayout)
    }

    private fun drawText(canvas: Canvas, targetRect: Rect, textRect: FunViewRect, view: BaseFunView?, staticLayout: StaticLayout) {
        view?.let {
            canvas.save()
            canvas.clipRect(targetRect)
            // Shifts the origin so the layout lands where the view's gravity places it inside
            // textRect; the clip keeps overflow inside the rectangle.
            canvas.translate(TextDrawHelper.getTextLeft(textRect, view.gravity, staticLayout.width), TextDrawHelper.getTextTop(textRect, view.gravity, staticLayout.height));
            staticLayout.draw(canvas);
            canvas.restore()
        };
    }

    /**
     * #imp
     */
    override fun drawNativeView(view: BaseFunView, uiStyle: UiStyle?) {

    }

    /**
     * #imp
     */
    override fun getInputText(view: FunEditTextView): String {
        val nodeKey = view.treeNodeKey()
        // Returns an empty string when the node has no live EditText.
        return (nativeViewMap[nodeKey]?.get() as? EditText)?.text?.toString() ?: "";
    }

    /**
     * #imp
     */
    override fun layoutView(view: BaseFunView, rect: FunViewRect) {
        val nodeKey = view.treeNodeKey()
        // Only a live native view with FrameLayout params is repositioned; size and margins mirror
        // the framework rect.
        nativeViewMap[nodeKey]?.get()?.let {
            val lp = it.layoutParams
            val oldLp = if (lp is FrameLayout.LayoutParams) {
                lp
            } else {
                null;
            }
            oldLp?.takeIf { needChangeLayoutParams(it, rect) }?.apply {
                width = rect.width()
                height = rect.height()
                leftMargin = rect.left
                topMargin = rect.top
                it.layoutParams = this;
            }
        }
    }

    override fun measureView(view: BaseFunView, widthSpec: Int, heightSpec: Int) {
        val nodeKey = view.treeNodeKey();
        // An existing key reuses its view and reapplies the EditText config, so style changes
        // reach it; a new key gets an EditText for input views or a plain View otherwise.
        val targetView = (if (nativeViewMap.containsKey(nodeKey)) {
            nativeViewMap[nodeKey]?.get()?.apply {
                (this as? EditText)?.takeIf { view is FunEditTextView }?.let { editView ->
                    this@AndroidRenderHelper.configEditText(editView, view as FunEditTextView)
                }
            }
        } else {
            contextRef.get()?.let { context ->
                val newView = if (view is FunEditTextView) {
                    buildEditTextView(view, widthSpec, heightSpec)
                } else {
                    View(context);
                }
                newView?.apply {
                    nativeViewMap[nodeKey] = WeakReference(this);
                }
            }
        }) ?: return;
        // Skipped when no view could be found or created, for instance after the context has been
        // collected.
        targetView.measure(widthSpec, heightSpec);
    }

    override fun removeView(view: BaseFunView) {
        val nodeKey = view.treeNodeKey()
        // Detaches the view from the container and leaves the key mapped to an empty reference.
        nativeViewMap[nodeKey]?.get()?.let {
            containerRef.get()?.removeView(it)
            nativeViewMap[nodeKey] = WeakReference(null);
        }
    }

    fun getCanvas(): Canvas? {
        return canvas;
    }

    fun setCanvas(canvas: Canvas?) {
        // Passing null stops all drawing until a canvas is set again.
        this.canvas = canvas;
    }

    fun removeNativeView() {
        // Forgets every native view without detaching any of them from the container.
        nativeViewMap.clear();
    }
}
