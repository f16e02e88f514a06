/*
 * Presents the receiver's fetchSpaceList as a suspend function value; both the input and the
 * returned result are Empty messages.
 */
package com.tencent.wework.qydisk.proto

internal class FetchSpaceListReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.Empty) -> RpcDiskProto.Empty {
    public override suspend operator fun invoke(empty: RpcDiskProto.Empty): RpcDiskProto.Empty =
        receiver.fetchSpaceList(empty)
}
