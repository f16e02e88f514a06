/*
 * Wraps one IPlatformFactory behind a lazily created shared instance and forwards calls to it.
 * Until init runs, density and font scale read 1 and the file loader reads null.
 */
package com.tencent.wxfun.platform

import com.tencent.wxfun.platform.api.IFileLoader
import com.tencent.wxfun.platform.api.IImageLoader
import com.tencent.wxfun.platform.api.IImageMeasureFunction
import com.tencent.wxfun.platform.api.IPlatformFactory
import com.tencent.wxfun.platform.api.ITextMeasureFunction

class PlatformFactory {

    private var factory: IPlatformFactory? = null

    fun init(factory: IPlatformFactory) {
        this.factory = factory
    }

    val screenDensity: Float
        get() = factory?.getUIDensity() ?: 1f

    val fontScaleRate: Float
        get() = factory?.getScaledDensityRate() ?: 1f

    fun createImageLoader(): IImageLoader {
        // Throws NullPointerException if init was never called or if the factory returns null; the
        // same holds for the two measure functions below.
        return factory?.createImageLoader()!!
    }

    fun createImageMeasureFunction(): IImageMeasureFunction {
        return factory?.createImageMeasureFunction()!!
    }

    fun createTextMeasureFunction(): ITextMeasureFunction {
        return factory?.createTextMeasureFunction()!!
    }

    val fileLoader: IFileLoader?
        get() = factory?.getFileLoader()

    companion object {

        private var instance: PlatformFactory? = null

        // Replaces the shared instance; passing null makes the next getInstance build a fresh,
        // uninitialized one.
        fun setInstance(factory: PlatformFactory?) {
            instance = factory
        }

        fun getInstance(): PlatformFactory? {
            if (instance == null) {
                instance = PlatformFactory()
            }
            return instance
        }

    }

}
