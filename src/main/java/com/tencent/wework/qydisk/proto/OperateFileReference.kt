/*
 * Exposes the receiver's operateFile as a suspend function that turns an OperateFileReq into the
 * FileItemValue the receiver returns.
 */
package com.tencent.wework.qydisk.proto

internal class OperateFileReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.OperateFileReq) -> RpcDiskProto.FileItemValue {
    public override suspend operator fun invoke(req: RpcDiskProto.OperateFileReq):
        RpcDiskProto.FileItemValue = receiver.operateFile(req)
}
