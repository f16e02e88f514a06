/*
 * Checks the defaults that ImageLoaderConfiguration.Builder fills in and the pausable executor
 * made by DefaultImageLoaderConfigurationFactory. build must fill every part left unset, bring the
 * thread priority down to 10 and hand out the same download executor on a second build. The
 * executor must hold a task while paused and run it on resume, with ThreadPool.WITHOUT_LOOPER both
 * off and on.
 */
package com.tencent.mm.modelimage

import org.robolectric.RuntimeEnvironment
import com.tencent.mm.modelimage.loader.cfg.DefaultImageLoaderConfigurationFactory
import com.tencent.mm.modelimage.loader.cfg.ImageLoaderConfiguration
import com.tencent.mm.sdk.thread.ThreadPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ImageLoaderConfigurationTest {

    @Test
    fun builderFillsEveryPartWithItsDefaultOnce() {
        val builder = ImageLoaderConfiguration.Builder(RuntimeEnvironment.getApplication())
            .setImageThreadPoolSize(2)
            .setImageThreadPriority(15)
        val config = builder.build()
        // Priority 15 was set but 10 is expected back.
        assertEquals(10, config.imageThreadPriority)
        // The package name comes from the application context, here the Robolectric application.
        assertEquals("com.tencent.wework", config.packageName)
        listOf(config.imageLoaderOptions, config.imageMemoryCache, config.imageDiskCache, config.imageDownloader,
            config.imageFileNameCreator, config.imageLoadReportCallback, config.imageDownloadTaskExecutor,
            config.imageTempFileCleanExecutor, config.imageMd5CheckListener, config.imageFileBrokenCallback,
            config.imageRetryListener).forEach { assertNotNull(it) }
        // A second build from the same builder returns the same download executor, so that default
        // is not recreated.
        assertSame(config.imageDownloadTaskExecutor, builder.build().imageDownloadTaskExecutor)
    }

    @Test
    fun pausedExecutorHoldsTasksUntilResumed() {
        // Each pass creates a new executor after setting the static flag, so both kinds are
        // checked.
        for (withoutLooper in listOf(false, true)) {
            ThreadPool.WITHOUT_LOOPER = withoutLooper
            val executor = DefaultImageLoaderConfigurationFactory.createImageLoaderExecutor(1, 5)
            val done = CountDownLatch(1)
            executor.pause()
            assertTrue(executor.isPause)
            executor.execute { done.countDown() }
            // 200 ms without the task running shows the pause held it; after resume it must run
            // within 2 seconds.
            assertFalse(done.await(200, TimeUnit.MILLISECONDS))
            executor.resume()
            assertTrue(done.await(2, TimeUnit.SECONDS))
        }
        // Resets the static flag to false so later code sees it off.
        ThreadPool.WITHOUT_LOOPER = false
    }
}
