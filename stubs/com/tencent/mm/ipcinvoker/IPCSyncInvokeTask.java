// Stand-in for the IPC invoker library (com.tencent.mm.ipcinvoker): a task run in the target process.
package com.tencent.mm.ipcinvoker;

public interface IPCSyncInvokeTask<InputType, ResultType> {
    ResultType invoke(InputType data);
}
