/*
 * Holds the drawing state that canvas actions share: a current stroke paint, a current fill paint,
 * a stack for each so that state can be saved and restored, and a paint in CLEAR mode for erasing.
 * It also carries the component, the image getter, an optional custom clear paint and a key-value
 * set, which callers set and read. save pushes the current paints and installs copies; restore
 * pops them back and, when pooling is on, hands the discarded copies back to StrokePaintPool and
 * FillPaintPool. invalidate forwards to the wrapped DrawAccessible.
 */
package com.tencent.mm.plugin.appbrand.canvas;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.tencent.mm.model.DataCenter;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.pool.FillPaintPool;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.pool.StrokePaintPool;
import com.tencent.mm.plugin.appbrand.canvas.base.MPaint;
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent;
import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import java.util.Stack;

public class DrawContext implements DrawAccessible {

    private byte accFlag;
    private AppBrandComponent mComponent;
    private DrawAccessible mDrawAccessible;
    private Paint mCustomClearPaint;
    private MPaint mFillPaint;
    private Stack<MPaint> mFillPaintStack;
    private ImageGetter mImageGetter;
    private MPaint mStrokePaint;
    private Stack<MPaint> mStrokePaintStack;
    private Paint clearPaint;
    private boolean usePaintPool;

    /**
     * usePaintPool is set to true before the paints are obtained, so the first two paints come
     * from the pools; setUsePaintPool can only affect later save and restore calls. Both paints
     * start anti-aliased, with a width of one unit converted to pixels.
     */
    public DrawContext(DrawAccessible drawAccessible) {
        this.usePaintPool = true;
        this.clearPaint = new Paint();
        this.mDrawAccessible = drawAccessible;
        this.mStrokePaint = isUsePaintPool() ? StrokePaintPool.getInstance().acquire() : new MPaint();
        this.mFillPaint = isUsePaintPool() ? FillPaintPool.getInstance().acquire() : new MPaint();
        this.mStrokePaint.setStyle(Paint.Style.STROKE);
        this.mFillPaint.setStyle(Paint.Style.FILL);
        this.mStrokePaint.setAntiAlias(true);
        this.mFillPaint.setAntiAlias(true);
        this.mStrokePaint.setStrokeWidth(JsValueUtil.convertToPixel(1));
        this.mFillPaint.setStrokeWidth(JsValueUtil.convertToPixel(1));
        this.mStrokePaintStack = new Stack<>();
        this.mFillPaintStack = new Stack<>();
        // CLEAR mode makes anything drawn with this paint set the covered pixels to transparent,
        // not paint a colour over them.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * One instance per context, created at construction and handed out unchanged by
     * getKeyValueSet.
     */
    private final DataCenter.KeyValueSet mKeyValueSet = new DataCenter.KeyValueSet();

    /**
     * The stacks are emptied, and only the two current paint objects are kept; they are reset in
     * place and given the same defaults as the constructor sets.
     */
    public void reset() {
        this.mStrokePaintStack.clear();
        this.mFillPaintStack.clear();
        this.mStrokePaint.reset();
        this.mFillPaint.reset();
        this.mStrokePaint.setStyle(Paint.Style.STROKE);
        this.mFillPaint.setStyle(Paint.Style.FILL);
        this.mStrokePaint.setAntiAlias(true);
        this.mFillPaint.setAntiAlias(true);
        this.mStrokePaint.setStrokeWidth(JsValueUtil.convertToPixel(1));
        this.mFillPaint.setStrokeWidth(JsValueUtil.convertToPixel(1));
    }

    /**
     * Only the stroke stack is checked because save always pushes onto both stacks and reset
     * always clears both, so their sizes stay equal. A discarded paint goes back to its pool only
     * when it differs from the popped one. save can push the very object it keeps as current, and
     * releasing it then would return a paint that is still in use.
     */
    public void restore() {
        if (this.mStrokePaintStack.isEmpty()) {
            return;
        }
        MPaint strokePaint = this.mStrokePaint;
        MPaint fillPaint = this.mFillPaint;
        this.mStrokePaint = this.mStrokePaintStack.pop();
        this.mFillPaint = this.mFillPaintStack.pop();
        if (isUsePaintPool()) {
            if (this.mStrokePaint != strokePaint) {
                StrokePaintPool.getInstance().release(strokePaint);
            }
            if (this.mFillPaint != fillPaint) {
                FillPaintPool.getInstance().release(fillPaint);
            }
        }
    }

    /**
     * The current paint is pushed, and an equal copy becomes current, so later changes affect only
     * the copy. For example, if the stroke width is changed after save, restore brings back the
     * old width.
     */
    public void save() {
        MPaint strokePaint = this.mStrokePaint;
        this.mStrokePaintStack.push(strokePaint);
        if (isUsePaintPool()) {
            this.mStrokePaint = StrokePaintPool.getInstance().acquire();
            strokePaint.copyTo(this.mStrokePaint);
        } else {
            this.mStrokePaint = strokePaint.copy();
        }
        // When no copy was produced, the pushed object stays current as well, and restore then
        // finds the same object on the stack.
        if (this.mStrokePaint == null) {
            this.mStrokePaint = strokePaint;
        }
        MPaint fillPaint = this.mFillPaint;
        this.mFillPaintStack.push(fillPaint);
        if (isUsePaintPool()) {
            this.mFillPaint = FillPaintPool.getInstance().acquire();
        } else {
            this.mFillPaint = fillPaint.copy();
        }
        // copyTo runs after both branches, so without pooling the fresh copy is filled again with
        // the same values.
        fillPaint.copyTo(this.mFillPaint);
        if (this.mFillPaint == null) {
            this.mFillPaint = fillPaint;
        }
    }

    public Paint getClearPaint() {
        return this.clearPaint;
    }

    public AppBrandComponent getComponent() {
        return this.mComponent;
    }

    public Paint getCustomClearPaint() {
        return this.mCustomClearPaint;
    }

    public MPaint getFillPaint() {
        return this.mFillPaint;
    }

    public ImageGetter getImageGetter() {
        return this.mImageGetter;
    }

    public DataCenter.KeyValueSet getKeyValueSet() {
        return this.mKeyValueSet;
    }

    public MPaint getStrokePaint() {
        return this.mStrokePaint;
    }

    /**
     * DrawImageAction calls this from its async image callback, so a late image load leads to a
     * redraw.
     */
    public void invalidate() {
        this.mDrawAccessible.invalidate();
    }

    public boolean isUsePaintPool() {
        return this.usePaintPool;
    }

    public void setComponent(AppBrandComponent appBrandComponent) {
        this.mComponent = appBrandComponent;
    }

    public void setCustomClearPaint(Paint paint) {
        this.mCustomClearPaint = paint;
    }

    public void setImageGetter(ImageGetter imageGetter) {
        this.mImageGetter = imageGetter;
    }

    /**
     * restore reads this flag when it runs, not the value in force at save, to decide whether
     * discarded paints go back to a pool, so it should stay the same across a save/restore pair.
     */
    public void setUsePaintPool(boolean usePaintPool) {
        this.usePaintPool = usePaintPool;
    }
}
