/*
 * Presents the receiver's searchFile as a suspend function value from LocalSearchReq to
 * LocalSearchResp, with exceptions propagating unchanged.
 */
package com.tencent.wework.qydisk.proto

internal class SearchFileReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.LocalSearchReq) -> RpcDiskProto.LocalSearchResp {
    public override suspend operator fun invoke(req: RpcDiskProto.LocalSearchReq):
        RpcDiskProto.LocalSearchResp = receiver.searchFile(req)
}
