/*
 * Groups the callback interface types used by the cloud disk calls as nested members; the class
 * itself holds no state and no methods.
 */
package com.tencent.wework.foundation.logic;

/** The callbacks of the SaaS cloud disk service (logic.api.ICloudDiskService). */
public class CloudDiskService {
    public interface IOnGetCloudObjectEntryCallback {
    }

    public interface IOnOpCloudObjectEntryListCallback {
    }

    public interface IGetCloudSettingCallback {
    }

    public interface IGetCloudObjectEntryListCallback {
    }

    public interface IOnOpCloudCommentCallback {
    }

    public interface IOnOpCloudDiksObjectIdToFileIdCallback {
    }

    public interface IOnSearchCallback {
    }
}
