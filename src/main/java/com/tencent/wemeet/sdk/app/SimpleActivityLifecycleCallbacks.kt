package com.tencent.wemeet.sdk.app

/** Lifecycle callbacks that ignore every event; subclasses override the ones they follow. */
typealias SimpleActivityLifecycleCallbacks = unnamed.LifecycleCallbackAdapter
