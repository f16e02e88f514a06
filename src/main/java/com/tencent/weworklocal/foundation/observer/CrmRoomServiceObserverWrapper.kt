/*
 * Wraps an ICrmRoomServiceObserver so deduplication progress reaches it with vids already
 * converted to local ones. Each payload is parsed as GetCorpDeduplicationStatusRsp, run through
 * VidConverter, serialized again and delivered in a main-thread coroutine. If parsing throws, the
 * untouched bytes go straight to the real observer on the calling thread. The conversation-list
 * callback is forwarded unchanged. Direct and converted deliveries take different paths, so their
 * order at the real observer is not guaranteed.
 */
package com.tencent.weworklocal.foundation.observer

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.CrmRoomCgi
import com.tencent.wework.foundation.observer.ICrmRoomServiceObserver
import com.tencent.weworklocal.foundation.utils.VidConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppLogger

//这个类不是pb转换的，是进行云端vid到本地vid的转换，针对GetCorpDeduplicationStatusRsp的pb对象
//OnDeduplicationFilterTaskProgressChanged回调的数据是GetCorpDeduplicationStatusRsp
class CrmRoomServiceObserverWrapper(private val realObserver: ICrmRoomServiceObserver) :
    ICrmRoomServiceObserver {
    companion object {
        private const val TAG = "CrmRoomServiceObserverWrapper"
    }

    /**
     * respDatas may be null; parseFrom is inside the try, so any exception it throws ends in the
     * raw-forward branch.
     */
    override fun OnDeduplicationFilterTaskProgressChanged(key: String?, respDatas: ByteArray?) {
        var compatHolder = try {
            CrmRoomCgi.GetCorpDeduplicationStatusRsp.parseFrom(respDatas)
        } catch (e: Exception) {
            AppLogger.g(TAG, e)
            null
        }
        if (compatHolder == null) { // 解析失败，直接返回原始数据
            realObserver.OnDeduplicationFilterTaskProgressChanged(key, respDatas)
            return
        }
        // The method returns before the conversion finishes, and the coroutine has no owning
        // lifecycle.
        launch {
            val result = VidConverter.convertVidToLocalForGetCorpDeduplicationStatusRsp(source = compatHolder)
            realObserver.OnDeduplicationFilterTaskProgressChanged(key, MessageNano.toByteArray(result))
        }
    }



    override fun OnOtherExternalConversationListChanged() {
        realObserver.OnOtherExternalConversationListChanged()
    }

    /**
     * Coroutines go to GlobalScope on Dispatchers.Main, so every converted callback runs on the
     * main thread.
     */
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        GlobalScope.launch(Dispatchers.Main, block = block)
    }
}
