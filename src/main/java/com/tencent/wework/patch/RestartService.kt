/*
 * A service that only starts and never binds, since onBind returns null.
 */
package com.tencent.wework.patch

import android.app.Service
import android.content.Intent
import android.os.IBinder

class RestartService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
