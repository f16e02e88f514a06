package com.tencent.wework.foundation.observer;

/** Observes changes of the SaaS cloud disk (ICloudDiskService.addObserver). */
public interface ICloudDiskLogicServiceObserver {
}
