/*
 * Implements IQyDiskService as a pass-through to the QyDiskService singleton. The three
 * file-security flags are returned as is. The two asynchronous requests wrap the caller's callback
 * in a lambda that forwards every argument unchanged, and a null callback drops the result.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.IQyDiskService
import com.tencent.wework.foundation.api.callback.ICommonThreeStringCallback
import com.tencent.wework.foundation.api.callback.IFetchFileInfoCallback
import com.tencent.weworklocal.foundation.logic.QyDiskService

class ImplApiQyDiskService : IQyDiskService {
    override fun IsFileSecurityEnable(): Boolean {
        return QyDiskService.getService().IsFileSecurityEnable()
    }

    override fun IsFileSecurityDisableDownload() = QyDiskService.getService()
        .IsFileSecurityDisableDownload()

    override fun IsFileSecurityDisableShare() = QyDiskService.getService()
        .IsFileSecurityDisableShare()

    /**
     * Expression body: the override returns whatever QyDiskService.FetchFileInfo returns.
     */
    override fun FetchFileInfo(fileId: String?, func: Int, callback: IFetchFileInfoCallback?
    ) = QyDiskService.getService().FetchFileInfo(
        fileId,
        func
    ) { state, uiErrCode, rsp ->
        callback?.onResult(state, uiErrCode, rsp)
    }

    /**
     * The fourth lambda argument, remainTime, is forwarded as the callback's last value.
     */
    override fun GetFilePackageShareUrl(
        fileId: String?, docId: String?, callback: ICommonThreeStringCallback?
    ) = QyDiskService.getService()
        .GetFilePackageShareUrl(fileId, docId) { state, res, url, remainTime ->
            callback?.onResult(state, res, url, remainTime)
        }

}
