package com.tencent.weworklocal.foundation.observer;

/** Observes changes of the cloud disk (ICloudDiskService.addObserver). */
public interface ICloudDiskLogicServiceObserver {
}
