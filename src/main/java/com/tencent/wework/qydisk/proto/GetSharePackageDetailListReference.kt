/*
 * Adapts the receiver's getSharePackageDetailList into a suspend function value, passing each
 * request straight through and returning its GetSharePackageDetailListResp without any extra
 * processing.
 */
package com.tencent.wework.qydisk.proto

internal class GetSharePackageDetailListReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.GetSharePackageDetailListReq) ->
    RpcDiskProto.GetSharePackageDetailListResp {
    public override suspend
        operator fun invoke(req: RpcDiskProto.GetSharePackageDetailListReq):
        RpcDiskProto.GetSharePackageDetailListResp = receiver.getSharePackageDetailList(req)
}
