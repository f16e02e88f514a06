/*
 * Extends the Tinker result service. On a patch result it deletes the raw patch file when install
 * succeeded, runs handlePatchResult on the main thread, then kills its own process. attachContext
 * lets a caller supply the base context directly.
 */
package com.tencent.wework.patch.daemon

import android.content.Context
import android.os.Process
import com.tencent.tinker.lib.service.PatchResult
import com.tencent.wework.patch.tinker.SampleResultService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Tinker结果服务
 */
class SubTinkerResultService : SampleResultService() {

    /**
     * 处理补丁触发结果
     *
     * @param result [PatchResult]
     */
    override fun onPatchResult(result: PatchResult?) {
        //删除补丁
        if (result != null) {
            if (result.isSuccess) {
                // A failed result keeps the raw patch file on disk.
                deleteRawPatchFile(File(result.rawPatchFilePath))
            }
        }

        //在主线程处理补丁结果
        runBlocking {
            // runBlocking holds this thread until the main-thread handling returns, so the process
            // kill below cannot happen before it.
            withContext(Dispatchers.Main) {
                handlePatchResult(result)
            }
        }

        //将自身进程强制退出
        Process.killProcess(Process.myPid())
    }

    /**
     * 将给定上下文当做当前的补丁服务上下文
     *
     * @param baseContext [Context]
     */
    fun attachContext(baseContext: Context) {
        attachBaseContext(baseContext)
    }
}
