package com.tencent.wework.foundation.api.notification

/** Listener for notifications of the native core, handed out by IModelService. */
interface IWeworkNotificationListener
