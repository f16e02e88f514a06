package com.tencent.weworklocal.foundation.logic.api;

/** Answers a cloud disk call with a T, e.g. the local path of a downloaded file. */
public interface ICloudDiskCallback<T> {
}
