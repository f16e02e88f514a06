// Stand-in for the IPC invoker library (com.tencent.mm.ipcinvoker): runs the block as the named
// process, in this one; data and result cross a Parcel as they would between processes.
package com.tencent.mm.ipcinvoker

fun <I, O> ipcInvokeSync(process: String, data: I, task: (I?) -> O): O? {
    return IPCInvoker.marshal(IPCInvoker.asProcess(process) { task(IPCInvoker.marshal(data)) })
}
