/*
 * Exposes the receiver's getRecentViewFileList as a suspend function from Empty to
 * LocalFileListResp, returning the receiver's result unchanged.
 */
package com.tencent.wework.qydisk.proto

internal class GetRecentViewFileListReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.Empty) -> RpcDiskProto.LocalFileListResp {
    public override suspend operator fun invoke(empty: RpcDiskProto.Empty): RpcDiskProto.LocalFileListResp =
        receiver.getRecentViewFileList(empty)
}
