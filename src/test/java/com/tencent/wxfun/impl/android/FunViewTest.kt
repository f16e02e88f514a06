package com.tencent.wxfun.impl.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.tencent.wxfun.business.WeWorkBusinessModule
import com.tencent.wxfun.business.json.JsonDSLTreeParams
import com.tencent.wxfun.platform.IFunViewTreeListener
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FunViewTest {

    @Before
    fun initEngine() {
        val app = RuntimeEnvironment.getApplication()
        val loader = AndroidResourceLoader(app)
        FunViewAndroidInitHelper.instance.doInit(app, false, loader, loader)
        WeWorkBusinessModule.init(null)
    }

    @Test
    fun bindsAJsonCardDrawsItAndRoutesAClickToTheTreeListener() {
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            {"type":"plain_text","text":"Hello","style":"h1"},
            {"type":"button","text":"OK","interaction":{"type":1,"url":"https://example.com"}}]}]}"""
        val view = FunView(RuntimeEnvironment.getApplication())
        val clicks = mutableListOf<BaseFunView>()
        view.setTreeListener(object : IFunViewTreeListener {
            override fun onViewClick(view: BaseFunView) {
                clicks.add(view)
            }
        })
        view.bindDSLToView(JsonDSLTreeParams("card-view", json))
        val root = assertNotNull(view.viewRoot).let { view.viewRoot!! }

        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        assertTrue(view.measuredWidth in 1..1080 && view.measuredHeight > 0)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        assertNotNull(root.findText("Hello"))
        val ok = root.findText("OK")!!.viewLayoutRect
        assertTrue(ok.width() > 0 && ok.height() > 0)
        val x = (ok.left + ok.right) / 2f
        val y = (ok.top + ok.bottom) / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, clicks.size)
    }

    private fun BaseFunView.findText(text: String): FunTextView? = when (this) {
        is FunTextView -> takeIf { it.text?.toString() == text }
        is com.tencent.wxfun.platform.view.FunViewGroup -> childViews.firstNotNullOfOrNull { it.findText(text) }
        else -> null
    }
}
