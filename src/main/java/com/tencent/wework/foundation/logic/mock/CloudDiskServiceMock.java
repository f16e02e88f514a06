/*
 * Stands in for the cloud disk service with bodies that do nothing. Every void method returns at
 * once without using its arguments or calling its callback. Every boolean method returns false,
 * the sort-type getter returns 0 and the pinyin search returns null. No state is kept, so no call
 * affects a later one and no call order matters. Code that waits on a callback from this object is
 * never resumed.
 */
package com.tencent.wework.foundation.logic.mock;

import com.tencent.wework.foundation.callback.IGetFeedLikeCallback;
import com.tencent.wework.foundation.logic.CloudDiskService;
import com.tencent.wework.foundation.logic.api.ICloudDiskCallback;
import com.tencent.wework.foundation.logic.api.ICloudDiskService;
import com.tencent.wework.foundation.observer.ICloudDiskLogicServiceObserver;

import unnamed.SaasCloudDiskComment;
import unnamed.SaasCloudDiskFile;
import unnamed.SaasCloudDiskFolderInfo;
import unnamed.SaasCloudDiskTypes;

public class CloudDiskServiceMock implements ICloudDiskService {
    /**
     * Returns false and never calls the callback, so no feed entry is ever reported back.
     */
    public boolean CreateCloudDiskFeed(String content, SaasCloudDiskFile entry, SaasCloudDiskTypes.ObjectRef target, CloudDiskService.IOnGetCloudObjectEntryCallback callback) {
        return false;
    }

    public void DeleteCloudDiskDB() {
    }

    /**
     * The callback is never called, so no download list arrives.
     */
    public void GetAllDownloadList(CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    public void GetCloudObjectEntry(SaasCloudDiskFile entry, CloudDiskService.IOnGetCloudObjectEntryCallback callback) {
    }

    public void GetCloudSetting(boolean flag, CloudDiskService.IGetCloudSettingCallback callback) {
    }

    /**
     * Reports false for any key, offset and count, and delivers no entry list.
     */
    public boolean GetFeedList(String key, long offset, int count, boolean flag, boolean otherFlag, CloudDiskService.IGetCloudObjectEntryListCallback callback) {
        return false;
    }

    /**
     * Always 0, whatever was last passed to SetFolderListSortType; setting 2 and reading back
     * still gives 0.
     */
    public int GetFolderListSortType() {
        return 0;
    }

    public void GetLastFeedSelectedObject(CloudDiskService.IOnGetCloudObjectEntryCallback callback) {
    }

    /**
     * No like is sent and the callback never fires.
     */
    public void HandleLikeToCloudDiskObject(String objectId, int type, IGetFeedLikeCallback callback) {
    }

    public void ResetObjectLocalPath(String objectId, String localPath) {
    }

    /**
     * The value is dropped rather than stored.
     */
    public void SetFolderListSortType(int sortType) {
    }

    /**
     * Nothing is remembered, so GetLastFeedSelectedObject cannot hand this entry back.
     */
    public void SetLastFeedSelectedObject(SaasCloudDiskFile entry) {
    }

    /**
     * Returns false for any entry, including null, since nothing is looked up.
     */
    public boolean abortUploadTasks(SaasCloudDiskFile entry) {
        return false;
    }

    public void addCommentToCloudDiskObject(SaasCloudDiskTypes.FolderRef objectRef, SaasCloudDiskComment comment, int type, CloudDiskService.IOnOpCloudCommentCallback callback) {
    }

    /**
     * The observer is not kept, so it is never notified and removeObserver has nothing to take
     * out.
     */
    public void addObserver(ICloudDiskLogicServiceObserver observer) {
    }

    public void autoStartUpload() {
    }

    public boolean cancelUploadTasks(SaasCloudDiskFile entry) {
        return false;
    }

    public void createCloudDiskFolder(SaasCloudDiskTypes.FolderRef parent, String name, SaasCloudDiskFolderInfo info, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    public void deleteCommentOfDiskFileObject(SaasCloudDiskTypes.FolderRef objectRef, long commentId, CloudDiskService.IOnOpCloudCommentCallback callback) {
    }

    /**
     * The callback never gets a String result, so a caller waiting for the download keeps waiting.
     */
    public void downloadFile(SaasCloudDiskFile entry, ICloudDiskCallback<String> callback) {
    }

    public void getCloudDiskFolderObjectsByFolderId(SaasCloudDiskTypes.FolderRef folder, boolean flag, int count, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    public void getCommentsOfDiskFileObject(SaasCloudDiskTypes.FolderRef objectRef, long id, int offset, int count, CloudDiskService.IOnOpCloudCommentCallback callback) {
    }

    public void getObjectsFromDbByObjectIds(String key, String[] objectIds, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    public void modifyCloudDiskFolder(SaasCloudDiskTypes.ModifyFolderRequest folder, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    public void objectIdToFileId(SaasCloudDiskTypes.ObjectRef target, CloudDiskService.IOnOpCloudDiksObjectIdToFileIdCallback callback) {
    }

    public void releaseMemeryCache() {
    }

    public void removeInternalObserver() {
    }

    public void removeObserver(ICloudDiskLogicServiceObserver observer) {
    }

    public void reuploadFileToFolder(SaasCloudDiskFile entry, SaasCloudDiskFile folder, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    public void searchByKeyWord(SaasCloudDiskTypes.FolderRef folder, String keyword, String[] filters, CloudDiskService.IOnSearchCallback callback) {
    }

    /**
     * Callers must handle null here; no search is run on text or matched.
     */
    public SaasCloudDiskTypes.PinyinSearchResult searchWithPinyinMatchedStr(String text, String matched) {
        return null;
    }

    public void syncAllObjects() {
    }

    public void syncGetObjectInfoByObjectId(SaasCloudDiskTypes.FolderRef objectRef, boolean flag, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    public void syncTopObject(String objectId) {
    }

    /**
     * Neither the path nor the name is read, and no upload starts.
     */
    public void uploadFileToFolder(SaasCloudDiskFile folder, String path, String name, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    /**
     * The message bytes are ignored, even when null.
     */
    public void uploadFileToFolderByMsg(SaasCloudDiskFile folder, byte[] message, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {
    }

    /**
     * These SaasCloudDiskTypes.ObjectRef overloads behave like the SaasCloudDiskFile ones: nothing
     * is aborted or cancelled, and false is returned.
     */
    public boolean abortUploadTasks(SaasCloudDiskTypes.ObjectRef target) {
        return false;
    }

    public boolean cancelUploadTasks(SaasCloudDiskTypes.ObjectRef target) {
        return false;
    }
}
