package com.tencent.wemeet.sdk.appcommon.mvvm.component

import androidx.lifecycle.Lifecycle

/** Lets a popup's views keep their view models between showings, until [parentLifecycle] ends. */
class AllowReAttachRootView(val parentLifecycle: Lifecycle)
