/*
 * Implements IToDoService on the local logic IToDoService singleton. That singleton is referenced
 * by its full name because it shares the implemented interface's simple name. Both methods forward
 * the state code and the byte payload, placing an empty string as the middle callback argument.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.IToDoService
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.model.pb.WwTodo

class ImplApiToDoService : IToDoService {
    override fun OperateTodo(fielid: Int, todoRecord: WwTodo.TodoRecord?, callback: ICommonTypedResultCallback<ByteArray>?) {
        com.tencent.weworklocal.foundation.logic.IToDoService.getService().OperateTodo(
            fielid,
            todoRecord
        ) { stateCode, todoList ->
            callback?.onResult(
                stateCode, "",
                todoList
            )
        }
    }

    override fun GetToDoRemindList(callback: ICommonTypedResultCallback<ByteArray>?) {
        com.tencent.weworklocal.foundation.logic.IToDoService.getService().GetToDoRemindList { stateCode, todoList ->
            callback?.onResult(
                stateCode, "",
                todoList
            )
        }
    }
}
