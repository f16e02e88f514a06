package com.tencent.wework.foundation.logic.api;

/** The cloud disk (feeds, folders, files and their comments) of the SaaS core; CloudDiskServiceMock is its stand-in. */
public interface ICloudDiskService {
}
