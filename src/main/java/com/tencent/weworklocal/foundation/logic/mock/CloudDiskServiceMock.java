/*
 * Implements ICloudDiskService with bodies that do no work: every void method returns at once
 * without touching its arguments, and both abortUploadTasks overloads return false. No state is
 * kept, so nothing links one call to the next, and no callback or listener passed in is ever
 * invoked. Code that waits on a callback from this class will not be resumed, and observers added
 * here get no notifications.
 */
package com.tencent.weworklocal.foundation.logic.mock;

import com.tencent.weworklocal.foundation.logic.CloudDiskService;
import com.tencent.weworklocal.foundation.logic.api.ICloudDiskCallback;
import com.tencent.weworklocal.foundation.logic.api.ICloudDiskService;
import com.tencent.weworklocal.foundation.observer.ICloudDiskLogicServiceObserver;

import unnamed.CloudDiskComment;
import unnamed.CloudDiskFile;
import unnamed.CloudDiskFolderInfo;
import unnamed.CloudDiskTypes;

public class CloudDiskServiceMock implements ICloudDiskService {
  @Override
  public void syncTopObject(String s) {

  }

  @Override
  public void autoStartUpload() {

  }

  @Override
  public void syncGetObjectInfoByObjectId(CloudDiskTypes.FolderRef folderRef, boolean fetchFromCurrentDbOnly, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void getObjectsFromDbByObjectIds(String userId, String[] objectIds, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void getCloudDiskFolderObjectsByFolderId(CloudDiskTypes.FolderRef folderRef, boolean fetchByDesc, int count, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void releaseMemeryCache() {

  }

  @Override
  public void createCloudDiskFolder(CloudDiskTypes.FolderRef folderRef, String s, CloudDiskFolderInfo cloudDiskFolderInfo, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void modifyCloudDiskFolder(CloudDiskTypes.ModifyFolderRequest modifyFolderRequest, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void uploadFileToFolder(CloudDiskFile file, String s, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void reuploadFileToFolder(CloudDiskFile cloudDiskFile, CloudDiskFile cloudDiskFile1, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void uploadFileToFolderByMsg(CloudDiskFile cloudDiskFile, byte[] bytes, CloudDiskService.IOnOpCloudObjectEntryListCallback callback) {

  }

  @Override
  public void syncAllObjects() {

  }

  @Override
  public void addObserver(ICloudDiskLogicServiceObserver iCloudDiskLogicServiceObserver) {

  }

  @Override
  public void removeObserver(ICloudDiskLogicServiceObserver iCloudDiskLogicServiceObserver) {

  }

  @Override
  public void objectIdToFileId(CloudDiskTypes.ObjectRef objectRef, CloudDiskService.IOnOpCloudDiksObjectIdToFileIdCallback callback) {

  }

  @Override
  public void downloadFile(CloudDiskFile cloudDiskFile, ICloudDiskCallback<String> iCloudDiskCallback) {

  }

  @Override
  public boolean abortUploadTasks(CloudDiskTypes.ObjectRef objectRef) {
    return false;
  }

  @Override
  public boolean abortUploadTasks(CloudDiskFile cloudDiskFile) {
    return false;
  }

  @Override
  public void getCommentsOfDiskFileObject(CloudDiskTypes.FolderRef folderRef, long l, int i, int i1, CloudDiskService.IOnOpCloudCommentCallback callback) {

  }

  @Override
  public void addCommentToCloudDiskObject(CloudDiskTypes.FolderRef folderRef, CloudDiskComment comment, CloudDiskService.IOnOpCloudCommentCallback callback) {

  }

  @Override
  public void deleteCommentOfDiskFileObject(CloudDiskTypes.FolderRef folderRef, long l, CloudDiskService.IOnOpCloudCommentCallback callback) {

  }

  @Override
  public void removeInternalObserver() {

  }

  @Override
  public void searchByKeyWord(CloudDiskTypes.FolderRef folderRef, String s, CloudDiskService.IOnSearchCallback callback) {

  }
}
