package com.tencent.weworklocal.foundation.logic;

/** The callbacks of the local cloud disk service (logic.api.ICloudDiskService). */
public class CloudDiskService {
    public interface IOnOpCloudObjectEntryListCallback {
    }

    public interface IOnOpCloudCommentCallback {
    }

    public interface IOnOpCloudDiksObjectIdToFileIdCallback {
    }

    public interface IOnSearchCallback {
    }
}
