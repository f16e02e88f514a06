/*
 * Declares cloud-disk calls. The three file-security checks answer synchronously as Booleans, and
 * the file-info and share-URL calls report through callbacks.
 */
package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.ICommonThreeStringCallback
import com.tencent.wework.foundation.api.callback.IFetchFileInfoCallback

/** Cloud-disk calls of the foundation layer, resolved through MK. */
interface IQyDiskService {
    fun IsFileSecurityEnable(): Boolean
    fun IsFileSecurityDisableDownload(): Boolean
    fun IsFileSecurityDisableShare(): Boolean
    /**
     * func is a plain Int passed on with the file id.
     */
    fun FetchFileInfo(fileId: String?, func: Int, callback: IFetchFileInfoCallback?)
    fun GetFilePackageShareUrl(fileId: String?, docId: String?, callback: ICommonThreeStringCallback?)
}
