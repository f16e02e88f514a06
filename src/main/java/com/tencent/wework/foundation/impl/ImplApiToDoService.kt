/*
 * Forwards to-do operations and reminder-list requests to the logic-layer to-do service, adapting
 * each two-argument reply into the three-argument typed callback.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.IToDoService
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.model.pb.WwTodo

class ImplApiToDoService : IToDoService {
    override fun OperateTodo(fielid: Int, todoRecord: WwTodo.TodoRecord?, callback: ICommonTypedResultCallback<ByteArray>?) {
        val service = com.tencent.wework.foundation.logic.IToDoService.getService()
        // The service reply carries no message, so an empty string fills that slot; a null
        // callback discards the reply.
        service.OperateTodo(fielid, todoRecord) { errCode, rspProto ->
            callback?.onResult(errCode, "", rspProto)
        }
    }

    override fun GetToDoRemindList(callback: ICommonTypedResultCallback<ByteArray>?) {
        val service = com.tencent.wework.foundation.logic.IToDoService.getService()
        service.GetToDoRemindList { errCode, rspProto ->
            callback?.onResult(errCode, "", rspProto)
        }
    }
}
