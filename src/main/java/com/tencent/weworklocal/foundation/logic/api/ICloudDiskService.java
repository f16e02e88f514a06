/*
 * Declares the cloud disk operations callers use: syncing, reading objects by id or by folder,
 * creating and changing folders, uploading, downloading, comments, search and observers. The calls
 * that take a callback use types nested in CloudDiskService, except downloadFile, which takes
 * ICloudDiskCallback<String>. syncTopObject, autoStartUpload, syncAllObjects, releaseMemeryCache
 * and removeInternalObserver take no callback and give no result. The abortUploadTasks overloads
 * return a boolean directly.
 */
package com.tencent.weworklocal.foundation.logic.api;

import com.tencent.weworklocal.foundation.logic.CloudDiskService;
import com.tencent.weworklocal.foundation.observer.ICloudDiskLogicServiceObserver;

import unnamed.CloudDiskComment;
import unnamed.CloudDiskFile;
import unnamed.CloudDiskFolderInfo;
import unnamed.CloudDiskTypes;

/** The cloud disk (folders, files and their comments) of the local core; CloudDiskServiceMock is its stand-in. */
public interface ICloudDiskService {
    void syncTopObject(String objectId);

    void autoStartUpload();

    void syncGetObjectInfoByObjectId(CloudDiskTypes.FolderRef folderRef, boolean fetchFromCurrentDbOnly, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    void getObjectsFromDbByObjectIds(String userId, String[] objectIds, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    void getCloudDiskFolderObjectsByFolderId(CloudDiskTypes.FolderRef folderRef, boolean fetchByDesc, int count, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    void releaseMemeryCache();

    void createCloudDiskFolder(CloudDiskTypes.FolderRef folderRef, String name, CloudDiskFolderInfo info, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    void modifyCloudDiskFolder(CloudDiskTypes.ModifyFolderRequest request, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    void uploadFileToFolder(CloudDiskFile folder, String path, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    void reuploadFileToFolder(CloudDiskFile file, CloudDiskFile folder, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    /**
     * Takes the file as message bytes instead of a path, unlike uploadFileToFolder.
     */
    void uploadFileToFolderByMsg(CloudDiskFile folder, byte[] message, CloudDiskService.IOnOpCloudObjectEntryListCallback callback);

    void syncAllObjects();

    void addObserver(ICloudDiskLogicServiceObserver observer);

    void removeObserver(ICloudDiskLogicServiceObserver observer);

    void objectIdToFileId(CloudDiskTypes.ObjectRef objectRef, CloudDiskService.IOnOpCloudDiksObjectIdToFileIdCallback callback);

    void downloadFile(CloudDiskFile file, ICloudDiskCallback<String> callback);

    /**
     * The two overloads name the upload to abort by object reference or by file, and answer at
     * once with a boolean instead of a callback.
     */
    boolean abortUploadTasks(CloudDiskTypes.ObjectRef objectRef);

    boolean abortUploadTasks(CloudDiskFile file);

    /**
     * offset and count select a page of the comments of the object with id in folderRef.
     */
    void getCommentsOfDiskFileObject(CloudDiskTypes.FolderRef folderRef, long id, int offset, int count, CloudDiskService.IOnOpCloudCommentCallback callback);

    void addCommentToCloudDiskObject(CloudDiskTypes.FolderRef folderRef, CloudDiskComment comment, CloudDiskService.IOnOpCloudCommentCallback callback);

    void deleteCommentOfDiskFileObject(CloudDiskTypes.FolderRef folderRef, long commentId, CloudDiskService.IOnOpCloudCommentCallback callback);

    void removeInternalObserver();

    void searchByKeyWord(CloudDiskTypes.FolderRef folderRef, String keyword, CloudDiskService.IOnSearchCallback callback);
}
