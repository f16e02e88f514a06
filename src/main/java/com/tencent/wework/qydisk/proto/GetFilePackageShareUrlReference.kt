/*
 * Adapts the receiver's getFilePackageShareUrl into a suspend function value whose StringValue
 * result comes straight from the receiver without change.
 */
package com.tencent.wework.qydisk.proto

internal class GetFilePackageShareUrlReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.GetFilePackageShareUrlReq) -> RpcDiskProto.StringValue {
    public override suspend
        operator fun invoke(req: RpcDiskProto.GetFilePackageShareUrlReq):
        RpcDiskProto.StringValue = receiver.getFilePackageShareUrl(req)
}
