/*
 * Exposes the receiver's forwardFile as a suspend function, passing the forward request through
 * and returning the receiver's LocalFileForwardResp directly.
 */
package com.tencent.wework.qydisk.proto

internal class ForwardFileReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.LocalFileForwardReq) -> RpcDiskProto.LocalFileForwardResp {
    public override suspend operator fun invoke(`value`: RpcDiskProto.LocalFileForwardReq):
        RpcDiskProto.LocalFileForwardResp = receiver.forwardFile(value)
}
