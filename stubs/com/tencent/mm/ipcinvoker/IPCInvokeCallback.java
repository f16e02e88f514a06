// Stand-in for the IPC invoker library (com.tencent.mm.ipcinvoker): the callback of an async task.
package com.tencent.mm.ipcinvoker;

public interface IPCInvokeCallback<T> {
    void onCallback(T data);
}
