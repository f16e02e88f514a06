/*
 * Calls into the ww-apm native library, which is loaded the first time the object is used.
 * initAndStart passes the dump directories and thresholds to native init, then refreshes the hooks
 * on a background thread. cropHprof forwards to native hprof cropping.
 */
package com.tencent.wework.apm.sample.memory.wwmem

import com.tencent.wework.soload.SoLoadProxy
import kotlin.concurrent.thread

object WwNativeMem {

    init {
        SoLoadProxy.loadLibrary("ww-apm")
    }

    @JvmOverloads
    fun initAndStart(
        dumpDir: String, specialSoDumpDir: String, mmapSizeThreshold: Long,
        flushThreshold: Long, mode: Int = 4, obtainStackOnRelease: Boolean = false
    ) {
        init(
            dumpDir,
            specialSoDumpDir,
            mmapSizeThreshold,
            flushThreshold,
            mode,
            obtainStackOnRelease
        )
        // Refresh the native hooks a few times in the background after start
        thread {
            // Runs five refreshes 15 seconds apart, the last about 75 seconds after start; the
            // thread is not joined, so initAndStart returns at once.
            repeat(5) {
                Thread.sleep(15000)
                refreshHook()
            }
        }
    }

    private external fun init(
        dumpDir: String,
        specialSoDumpDir: String,
        mmapSizeThreshold: Long,
        flushThreshold: Long,
        mode: Int,
        obtainStackOnRelease: Boolean
    )
    private external fun deInit()
    private external fun memFlush()
    private external fun cHprofCrop(source: String, target: String, isGzip: Boolean)
    private external fun refreshHook()

    fun cropHprof(source: String, target: String, isGzip: Boolean) {
        cHprofCrop(source, target, isGzip)
    }
}
