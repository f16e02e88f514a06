package com.tencent.wemeet.sdk.os

import android.app.Application

/** The main process is the one named after the package. */
val Application.isMainProcess: Boolean
    get() = Application.getProcessName() == packageName
