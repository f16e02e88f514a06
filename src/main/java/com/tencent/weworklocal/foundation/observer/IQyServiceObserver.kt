/*
 * Callbacks for enterprise disk events: created files, upload progress and results, space and file
 * list changes, and document notices.
 */
package com.tencent.weworklocal.foundation.observer

/**
 * Observes the enterprise disk. File items travel as serialized QyDiskProto.FileItem bytes.
 */
interface IQyServiceObserver {
    fun OnFileCreated(fatherId: String, fileItemData: ByteArray)
    fun OnSpaceInfoChanged(spaceId: String?)
    fun OnCooperationDocConversationNewMessageReceived(docInfoData: ByteArray?, conversationInfoJsonString: String?)
    /**
     * The file item's bytes come alongside errorcode and errorMsg in the same call.
     */
    fun OnUpLoadFinish(fileId: String, errorcode: Int, errorMsg: String, fileItemData: ByteArray)
    fun OnUpLoadProgress(fileId: String?, current: Long, total: Long)
    fun OnFileListChanged(spaceId: String?, fileId: String?)
    fun OnSpaceListChanged()
    fun OnTocImportNotify()
    fun OnWeDocUpdated()
}
