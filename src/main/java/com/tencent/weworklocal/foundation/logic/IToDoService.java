/*
 * Forwards to-do requests from Java to the local core's native to-do service, reached through the
 * handle given at construction. OperateTodo serializes the record to protobuf bytes and
 * GetToDoRemindList asks for reminders. Both call Check.ensureInMainThread first and return
 * nothing; the core answers later through ITodoResultCallback with a state code and bytes.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwTodo;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** To-dos of the local core; results are serialized pb. */
public class IToDoService extends NativeHandleHolder {
    public interface ITodoResultCallback {
        void onResult(int stateCode, byte[] data);
    }

    public IToDoService(long handle) {
        mNativeHandle = handle;
    }

    public static IToDoService getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetToDoService();
    }

    /** fieldId names the operation done on todoRecord. */
    public void OperateTodo(int fieldId, WwTodo.TodoRecord todoRecord, ITodoResultCallback callback) {
        Check.ensureInMainThread();
        // A null record is sent as null bytes, not as an empty message.
        nativeOperateTodo(mNativeHandle, fieldId, todoRecord == null ? null : MessageNano.toByteArray(todoRecord), callback);
    }

    public void GetToDoRemindList(ITodoResultCallback callback) {
        Check.ensureInMainThread();
        nativeGetToDoRemindList(mNativeHandle, callback);
    }

    private native void nativeOperateTodo(long handle, int fieldId, byte[] todoRecord, ITodoResultCallback callback);

    private native void nativeGetToDoRemindList(long handle, ITodoResultCallback callback);
}
