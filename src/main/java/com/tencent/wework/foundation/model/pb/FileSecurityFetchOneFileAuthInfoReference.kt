/*
 * Adapts a FileSecurityRpcService coroutine implementation into a suspend callable that takes a
 * GetFileAuthProfileReq.
 */
package com.tencent.wework.foundation.model.pb

// Bound reference to the service's fetchOneFileAuthInfo handler.
internal class FileSecurityFetchOneFileAuthInfoReference(private val receiver: FileSecurityRpcServiceGrpcKt.FileSecurityRpcServiceCoroutineImplBase) {
    suspend operator fun invoke(req: FileSecurity.GetFileAuthProfileReq): FileSecurity.GetFileAuthProfileRsp {
        // Forwards the request unchanged, and anything the handler throws reaches the caller.
        return receiver.fetchOneFileAuthInfo(req)
    }
}
