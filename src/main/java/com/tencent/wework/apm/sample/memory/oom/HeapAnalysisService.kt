/*
 * Background service that pulls a result receiver and a heap file path from its intent, then sends
 * code 1001 with no bundle to that receiver.
 */
package com.tencent.wework.apm.sample.memory.oom

import android.app.IntentService
import android.content.Intent
import android.os.ResultReceiver

class HeapAnalysisService : IntentService("HeapAnalysisService") {
    companion object {
        const val IPC_RECEIVER = "IPC_RECEIVER"
        const val HEAP_FILE = "HEAP_FILE"
    }

    private var ipcReceiver: ResultReceiver? = null
    private var heapFilePath: String = ""

    fun readExtras(intent: Intent?) {
        ipcReceiver = intent?.getParcelableExtra(IPC_RECEIVER)
        heapFilePath = intent?.getStringExtra(HEAP_FILE) ?: ""
    }

    public override fun onHandleIntent(intent: Intent?) {
        // readExtras overwrites both fields from each intent, so values never carry over between
        // requests.
        readExtras(intent)

        // A missing or empty path ends handling without notifying the receiver.
        if (heapFilePath.isEmpty()) {
            return
        }

        ipcReceiver?.send(1001, null)
    }
}
