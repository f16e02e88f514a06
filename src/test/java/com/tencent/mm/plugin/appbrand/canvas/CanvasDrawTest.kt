/*
 * Runs canvas draw actions against RecordingCanvas, which turns each overridden draw call into a
 * text line, and checks those lines, the boolean each action returns and the paint state in
 * DrawContext. Actions take either a JSON array of values or a parsed argument object; several
 * tests first send the argument through a Parcel, so its parsed form must survive writeToParcel
 * and CREATOR. The DrawContext counts invalidation requests through its callback, and its stroke
 * paint is made red so recorded rectangles can show which paint was used.
 */
package com.tencent.mm.plugin.appbrand.canvas

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import com.tencent.mm.plugin.appbrand.canvas.action.ClipAction
import com.tencent.mm.plugin.appbrand.canvas.action.DrawArcAction
import com.tencent.mm.plugin.appbrand.canvas.action.DrawImageAction
import com.tencent.mm.plugin.appbrand.canvas.action.DrawPathAction
import com.tencent.mm.plugin.appbrand.canvas.action.DrawRectAction
import com.tencent.mm.plugin.appbrand.canvas.action.arg.SetPixelsActionArg
import com.tencent.mm.plugin.appbrand.canvas.action.arg.SetShadowActionArg
import com.tencent.mm.plugin.appbrand.canvas.action.arg.SetStrokeStyleActionArg
import com.tencent.mm.plugin.appbrand.canvas.action.arg.SetTransformActionArg
import com.tencent.mm.plugin.appbrand.canvas.action.arg.path.PathActionArgWrapper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Records what the actions draw, so the checks do not depend on a native renderer. */
private class RecordingCanvas : MCanvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
    /**
     * One line per draw call, in call order; the tests compare the whole list.
     */
    val calls = ArrayList<String>()

    /**
     * toInt truncates toward zero, so edges compare as whole numbers.
     */
    private fun RectF.text() = "${left.toInt()},${top.toInt()},${right.toInt()},${bottom.toInt()}"

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        // Records whether the paint is the context's red stroke paint, and its style.
        calls += "rect ${RectF(left, top, right, bottom).text()} ${paint.color == Color.RED} ${paint.style}"
    }

    override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
        calls += "arc ${oval.text()} ${startAngle.toInt()} ${sweepAngle.toInt()} $useCenter"
    }

    override fun clipPath(path: Path): Boolean {
        // A path is recorded by its bounds only, so the checks do not depend on its segments.
        calls += "clip ${RectF().also { path.computeBounds(it, true) }.text()}"
        return true
    }

    override fun drawPath(path: Path, paint: Paint) {
        calls += "path ${RectF().also { path.computeBounds(it, true) }.text()} ${paint.style}"
    }

    /**
     * src is ignored; only the bitmap's size and the destination rectangle are recorded.
     */
    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
        calls += "bitmap ${bitmap.width}x${bitmap.height} -> ${dst.text()}"
    }
}

@RunWith(RobolectricTestRunner::class)
class CanvasDrawTest {
    private var invalidations = 0
    private val canvas = RecordingCanvas()
    /**
     * Each invalidation the context requests increments invalidations; the red stroke colour is
     * what drawRect lines test for.
     */
    private val context = DrawContext { invalidations++ }.apply { strokePaint.color = Color.RED }

    /**
     * Writes the argument, rewinds to position 0 and reads a new object with its creator; the
     * parcel is recycled only after the read.
     */
    private fun <T> roundTrip(arg: android.os.Parcelable, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        arg.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun strokeRectDrawsTheOutlineFromJsonAndFromItsParsedArgument() {
        // [x, y, width, height]: 5,5 with size 20 becomes the rectangle 5,5 to 25,25, stroked.
        assertTrue(DrawRectAction().draw(context, canvas, JSONArray("[5,5,20,20]")))
        // Three values are too few, so draw returns false and records nothing.
        assertFalse(DrawRectAction().draw(context, canvas, JSONArray("[5,5,20]")))
        val arg = DrawRectAction().drawActionArg
        arg.parse(JSONObject("""{"method":"strokeRect","data":[30,30,5,5]}"""))
        // [30,30,5,5] after the parcel round trip gives 30,30 to 35,35.
        assertTrue(DrawRectAction().draw(context, canvas, roundTrip(arg, com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawRectActionArg.CREATOR)))
        assertEquals(listOf("rect 5,5,25,25 true STROKE", "rect 30,30,35,35 true STROKE"), canvas.calls)
    }

    @Test
    fun arcTakesRadiansAndNeedsFiveValues() {
        // Centre 20,20 with radius 10 gives the oval 10,10 to 30,30; PI/2 is recorded as start 90
        // and PI as sweep 180 degrees.
        assertTrue(DrawArcAction().draw(context, canvas, JSONArray("[20,20,10,${Math.PI / 2},${Math.PI}]")))
        // Four values are too few for an arc.
        assertFalse(DrawArcAction().draw(context, canvas, JSONArray("[20,20,10,0]")))
        assertEquals(listOf("arc 10,10,30,30 90 180 true"), canvas.calls)
    }

    @Test
    fun clipAndStrokePathBuildTheirPathFromTheSteps() {
        // One rect step 0,0,10,10 gives the clip path those bounds.
        assertTrue(ClipAction().draw(context, canvas, JSONArray("""[{"method":"rect","data":[0,0,10,10]}]""")))
        val wrapper = PathActionArgWrapper()
        // The last lineTo has one value; the bounds 2,20 to 38,30 show it is expected to add no
        // point.
        wrapper.parse(JSONObject("""{"method":"strokePath","data":[{"method":"moveTo","data":[2,20]},{"method":"lineTo","data":[38,30]},{"method":"lineTo","data":[1]}]}"""))
        assertTrue(DrawPathAction().draw(context, canvas, roundTrip(wrapper, PathActionArgWrapper.CREATOR)))
        assertEquals(listOf("clip 0,0,10,10", "path 2,20,38,30 STROKE"), canvas.calls)
    }

    @Test
    fun drawImageScalesTheImageAndRedrawsWhenALateImageArrives() {
        val image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        var ready = false
        // While ready is false the getter answers through the callback and returns null, so the
        // image arrives after draw has asked for it.
        context.imageGetter = object : ImageGetter {
            override fun getImage(ctx: DrawContext, url: String, cb: ImageGetter.OnAsyncResult) =
                getImage(ctx, url, null, cb)

            override fun getImage(ctx: DrawContext, url: String, rect: Rect?, cb: ImageGetter.OnAsyncResult): Bitmap? {
                if (!ready) {
                    cb.onGetResult(ctx, url, image)
                    return null
                }
                return image
            }
        }
        // With no bitmap returned draw fails, and the late result is expected to cause exactly one
        // invalidation.
        assertFalse(DrawImageAction().draw(context, canvas, JSONArray("""["a.png",10,10,8,8]""")))
        assertEquals(1, invalidations)
        ready = true
        // 10,10 with width and height 8 draws into 10,10 to 18,18.
        assertTrue(DrawImageAction().draw(context, canvas, JSONArray("""["a.png",10,10,8,8]""")))
        // A negative width draws leftward from x: 10 - 8 = 2, giving 2,10 to 10,18.
        assertTrue(DrawImageAction().draw(context, canvas, JSONArray("""["a.png",10,10,-8,8]""")))
        // Zero width draws nothing yet still returns true, so the list gains no line.
        assertTrue(DrawImageAction().draw(context, canvas, JSONArray("""["a.png",10,10,0,8]""")))
        // With only x and y the image's own 4x4 size is used: 0,0 to 4,4.
        assertTrue(DrawImageAction().draw(context, canvas, JSONArray("""["a.png",0,0]""")))
        // An empty URL fails.
        assertFalse(DrawImageAction().draw(context, canvas, JSONArray("""["",10,10,8,8]""")))
        assertEquals(listOf("bitmap 4x4 -> 10,10,18,18", "bitmap 4x4 -> 2,10,10,18", "bitmap 4x4 -> 0,0,4,4"), canvas.calls)
    }

    @Test
    fun restoreGivesBackThePaintOfTheMatchingSave() {
        // save and restore pair up, so restore brings back the red paint set before save.
        context.save()
        context.strokePaint.color = Color.BLUE
        assertEquals(Color.BLUE, context.strokePaint.color)
        context.restore()
        assertEquals(Color.RED, context.strokePaint.color)
        // A restore with no save left keeps the current paint.
        context.restore()
        assertEquals(Color.RED, context.strokePaint.color)
    }

    @Test
    fun argumentsParseFromJsonAndSurviveAParcel() {
        val shadow = SetShadowActionArg()
        // The colour array is read as R, G, B, A: [255,0,0,128] becomes argb(128, 255, 0, 0).
        shadow.parse(JSONObject("""{"method":"setShadow","data":[1,2,3,[255,0,0,128]]}"""))
        assertEquals(Color.argb(128, 255, 0, 0), shadow.color)
        assertEquals(shadow, roundTrip(shadow, SetShadowActionArg.CREATOR))

        val transform = SetTransformActionArg()
        // With four values the fourth is read as scaleY 3, and translateX, given no value, is 0.
        transform.parse(JSONObject("""{"method":"setTransform","data":[2,0,0,3]}"""))
        assertEquals(3f, transform.scaleY)
        assertEquals(0f, transform.translateX)
        assertEquals(transform, roundTrip(transform, SetTransformActionArg.CREATOR))

        val style = SetStrokeStyleActionArg()
        // [0,255,0,255] is full-alpha green; applying the parcelled copy sets the stroke paint to
        // Color.GREEN.
        style.parse(JSONObject("""{"method":"setStrokeStyle","data":["normal",[0,255,0,255]]}"""))
        val copy = roundTrip(style, SetStrokeStyleActionArg.CREATOR)
        assertEquals(style, copy)
        assertTrue(copy.doDraw(context, canvas))
        assertEquals(Color.GREEN, context.strokePaint.color)
        // reset clears arg, after which doDraw returns false.
        style.reset()
        assertNull(style.arg)
        assertFalse(style.doDraw(context, canvas))

        val pixels = SetPixelsActionArg()
        // data holds x, y, width and height, then a Bitmap put straight into the JSON array; the
        // copy keeps height 4 and the 3-pixel-wide bitmap.
        val data = JSONArray("[1,2,3,4]").put(Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888))
        pixels.parse(JSONObject().put("method", "setPixels").put("data", data))
        val pixelsCopy = roundTrip(pixels, SetPixelsActionArg.CREATOR)
        assertEquals(4, pixelsCopy.height)
        assertNotNull(pixelsCopy.bitmap)
        assertEquals(3, pixelsCopy.bitmap.width)
    }
}
