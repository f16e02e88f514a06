// Stand-in for the IPC invoker library (com.tencent.mm.ipcinvoker): a task run in the target process
// that answers through its callback.
package com.tencent.mm.ipcinvoker;

public interface IPCAsyncInvokeTask<InputType, ResultType> {
    void invoke(InputType data, IPCInvokeCallback<ResultType> callback);
}
