/*
 * Exposes the receiver's fetchDepartmentInfo as a suspend function value; the request passes
 * through unchanged and any exception propagates to the caller.
 */
package com.tencent.wework.qydisk.proto

internal class FetchDepartmentInfoReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.FetchDepartmentInfoReq) -> RpcDiskProto.FetchDepartmentInfoRsp {
    public override suspend
        operator fun invoke(req: RpcDiskProto.FetchDepartmentInfoReq):
        RpcDiskProto.FetchDepartmentInfoRsp = receiver.fetchDepartmentInfo(req)
}
