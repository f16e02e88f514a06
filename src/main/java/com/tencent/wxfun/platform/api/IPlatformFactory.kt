/*
 * Supplies an image loader, text and image measure functions, two density values and an optional
 * file loader.
 */
package com.tencent.wxfun.platform.api

interface IPlatformFactory {

    fun createImageLoader(): IImageLoader

    fun createTextMeasureFunction(): ITextMeasureFunction

    fun createImageMeasureFunction(): IImageMeasureFunction

    fun getUIDensity(): Float

    fun getScaledDensityRate(): Float

    fun getFileLoader(): IFileLoader?
}
