package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.model.pb.WwTodo

/** To-do calls of the foundation layer, resolved through MK; results are serialized pb bytes. */
interface IToDoService {
    fun OperateTodo(fielid: Int, todoRecord: WwTodo.TodoRecord?, callback: ICommonTypedResultCallback<ByteArray>?)
    fun GetToDoRemindList(callback: ICommonTypedResultCallback<ByteArray>?)
}
