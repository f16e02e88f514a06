/*
 * Wraps an IQyServiceObserver so file-item payloads reach it in SaaS protobuf form. File creation
 * and upload completion convert their FileItem bytes with PbConverterUtil and serialize them
 * again. The real observer gets the result in a main-thread coroutine. Every other callback is
 * forwarded at once, unchanged, on the calling thread.
 */
package com.tencent.weworklocal.foundation.observer

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.utils.PbConverterUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IQyServiceObserverPbConvertWrapper(private val realObserver: IQyServiceObserver) : IQyServiceObserver {
    companion object {
        private const val TAG = "ConvObsVidConvertWrapper"
    }

    /**
     * fatherId passes through unchanged; only the item bytes are converted.
     */
    override fun OnFileCreated(fatherId: String, fileItemData: ByteArray) {
        launch {
            val item = PbConverterUtil.convertToSaasPb(QyDiskProto.FileItem::class.java, fileItemData)
            realObserver.OnFileCreated(fatherId, MessageNano.toByteArray(item))
        }
    }

    override fun OnSpaceInfoChanged(spaceId: String?) {
        realObserver.OnSpaceInfoChanged(spaceId)
    }

    override fun OnCooperationDocConversationNewMessageReceived(docInfoData: ByteArray?, conversationInfoJsonString: String?) {
        realObserver.OnCooperationDocConversationNewMessageReceived(docInfoData, conversationInfoJsonString)
    }

    /**
     * errorcode and errorMsg are forwarded as given, and the item bytes are converted whatever the
     * error code.
     */
    override fun OnUpLoadFinish(fileId: String, errorcode: Int, errorMsg: String, fileItemData: ByteArray) {
        launch {
            val fileItem = PbConverterUtil.convertToSaasPb(QyDiskProto.FileItem::class.java, fileItemData)
            realObserver.OnUpLoadFinish(fileId, errorcode, errorMsg, MessageNano.toByteArray(fileItem))
        }
    }

    /**
     * A progress update is sent at once, so it can reach the real observer before an earlier
     * upload-finish that is still converting.
     */
    override fun OnUpLoadProgress(fileId: String?, current: Long, total: Long) {
        realObserver.OnUpLoadProgress(fileId, current, total)
    }

    override fun OnFileListChanged(spaceId: String?, fileId: String?) {
        realObserver.OnFileListChanged(spaceId, fileId)
    }
    //Space list change

    override fun OnSpaceListChanged() {
        realObserver.OnSpaceListChanged()
    }

    override fun OnTocImportNotify() {
        realObserver.OnTocImportNotify()
    }

    override fun OnWeDocUpdated() {
        realObserver.OnWeDocUpdated()
    }


    /**
     * GlobalScope on Dispatchers.Main means the converted callbacks outlive any caller lifecycle
     * and always run on the main thread.
     */
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        GlobalScope.launch(Dispatchers.Main, block = block)
    }
}
