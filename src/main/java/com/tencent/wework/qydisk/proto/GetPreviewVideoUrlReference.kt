/*
 * Wraps the receiver's getPreviewVideoUrl as a suspend function from StringValue to StringValue,
 * forwarding the argument and result untouched.
 */
package com.tencent.wework.qydisk.proto

internal class GetPreviewVideoUrlReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.StringValue) -> RpcDiskProto.StringValue {
    public override suspend operator fun invoke(`value`: RpcDiskProto.StringValue):
        RpcDiskProto.StringValue = receiver.getPreviewVideoUrl(value)
}
