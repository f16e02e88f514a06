package com.tencent.wework.foundation.observer

/** The SaaS core's iLink meeting observer; its events are those of the local observer. */
interface ILinkMtServiceObserver : com.tencent.weworklocal.foundation.observer.ILinkMtServiceObserver
