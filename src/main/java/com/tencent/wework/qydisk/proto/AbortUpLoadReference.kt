/*
 * Wraps a coroutine service implementation as a suspend function from FileItemValue to Empty,
 * handing each call to abortUpLoad.
 */
package com.tencent.wework.qydisk.proto

internal class AbortUpLoadReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.FileItemValue) -> RpcDiskProto.Empty {
    public override suspend operator fun invoke(value: RpcDiskProto.FileItemValue): RpcDiskProto.Empty =
        receiver.abortUpLoad(value)
}
