/*
 * Implements IQyDiskService over the QyDiskService singleton. File-info and share-URL requests
 * relay their results to the callback. Three file-security checks return the service's flags
 * directly.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.IQyDiskService
import com.tencent.wework.foundation.api.callback.ICommonThreeStringCallback
import com.tencent.wework.foundation.api.callback.IFetchFileInfoCallback
import com.tencent.wework.foundation.logic.QyDiskService

class ImplApiQyDiskService : IQyDiskService {
    override fun FetchFileInfo(fileId: String?, func: Int, callback: IFetchFileInfoCallback?) {
        // The error message and file info arrive with the error code, and a null callback drops
        // all three.
        QyDiskService.getService().FetchFileInfo(fileId, func) { errCode, errMsg, fileInfo ->
            callback?.onResult(errCode, errMsg, fileInfo)
        }
    }

    override fun GetFilePackageShareUrl(fileId: String?, docId: String?, callback: ICommonThreeStringCallback?) {
        // The three strings are relayed in the order the service gives them.
        QyDiskService.getService().GetFilePackageShareUrl(fileId, docId) { errCode, a, b, c ->
            callback?.onResult(errCode, a, b, c)
        }
    }

    /**
     * Each security check is read fresh from the service on every call; nothing is cached here.
     */
    override fun IsFileSecurityDisableDownload(): Boolean {
        return  QyDiskService.getService().IsFileSecurityDisableDownload()
    }

    override fun IsFileSecurityDisableShare(): Boolean {
        return  QyDiskService.getService().IsFileSecurityDisableShare()
    }

    override fun IsFileSecurityEnable(): Boolean {
        return  QyDiskService.getService().IsFileSecurityEnable()
    }
}
