/*
 * Wraps a FileSecurityRpcService coroutine implementation so getCachedPermissionDetailInfo can be
 * invoked like a plain suspend function.
 */
package com.tencent.wework.foundation.model.pb

// Bound reference to the service's getCachedPermissionDetailInfo handler.
internal class FileSecurityGetCachedPermissionDetailInfoReference(private val receiver: FileSecurityRpcServiceGrpcKt.FileSecurityRpcServiceCoroutineImplBase) {
    suspend operator fun invoke(req: FileSecurity.GetPermissonDetailReq): FileSecurity.GetPermissonDetailRsp {
        // Delegates directly, and any exception thrown by the handler reaches the caller.
        return receiver.getCachedPermissionDetailInfo(req)
    }
}
