/*
 * Turns a FileSecurityRpcService coroutine implementation into a suspend callable for
 * modifyOneFileAuthInfo requests.
 */
package com.tencent.wework.foundation.model.pb

// Bound reference to the service's modifyOneFileAuthInfo handler.
internal class FileSecurityModifyOneFileAuthInfoReference(private val receiver: FileSecurityRpcServiceGrpcKt.FileSecurityRpcServiceCoroutineImplBase) {
    suspend operator fun invoke(req: FileSecurity.SetFileAuthProfileReq): FileSecurity.SetFileAuthProfileRsp {
        // Passes the request through unchanged and returns the handler's response as is.
        return receiver.modifyOneFileAuthInfo(req)
    }
}
