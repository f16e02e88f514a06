/*
 * Supplies Android platform pieces to the shared FunView setup: image and file loaders, measure
 * functions and screen densities. doInit must run first, because it stores the context and loaders
 * and starts FunViewInitHelper with the shared instance, a VLogger and the debug flag. Until then
 * createImageLoader and getUIDensity throw.
 */
package com.tencent.wxfun.impl.android

import android.content.Context
import android.content.res.Resources

import com.tencent.wxfun.impl.android.text.TextMeasureFunction
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.FunViewInitHelper
import com.tencent.wxfun.platform.api.IFileLoader
import com.tencent.wxfun.platform.api.IImageLoader
import com.tencent.wxfun.platform.api.IImageMeasureFunction
import com.tencent.wxfun.platform.api.IPlatformFactory
import com.tencent.wxfun.platform.api.ITextMeasureFunction
import com.tencent.wxfun.platform.api.default_.ImageDefaultMeasureFunc

import kotlin.LazyThreadSafetyMode

class FunViewAndroidInitHelper : IPlatformFactory {

    var context: Context? = null
    private lateinit var imageLoader: IImageLoader
    private var fileLoader: IFileLoader? = null

    override fun getFileLoader(): IFileLoader? {
        return fileLoader
    }

    fun doInit(
        context: Context,
        isDebug: Boolean,
        imageLoader: IImageLoader,
        fileLoader: IFileLoader?,
    ) {
        this.context = context
        this.imageLoader = imageLoader
        this.fileLoader = fileLoader
        FunViewInitHelper().doInit(
            FunViewAndroidInitHelper.instance, VLogger(), isDebug
        )
        // Config entry 2 is reset to false on every init.
        FunViewConfig.setConfig(2, false)
    }


    override fun createImageLoader(): IImageLoader {
        // imageLoader is lateinit, so this throws UninitializedPropertyAccessException before
        // doInit.
        return imageLoader
    }

    override fun createImageMeasureFunction(): IImageMeasureFunction {
        return ImageDefaultMeasureFunc()
    }

    override fun createTextMeasureFunction(): ITextMeasureFunction {
        return TextMeasureFunction()
    }

    override fun getUIDensity(): Float {
        return context!!.resources.displayMetrics.density
    }

    override fun getScaledDensityRate(): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Ratio of font scaling to screen density from the system metrics; for example,
        // scaledDensity 3.3 and density 3.0 give 1.1.
        return displayMetrics.scaledDensity / displayMetrics.density
    }

    companion object {

        /**
         * SYNCHRONIZED ensures a single instance is created even when several threads first reach
         * it at once.
         */
        val instance: FunViewAndroidInitHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FunViewAndroidInitHelper()
        }

    }

}
