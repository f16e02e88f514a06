/*
 * Adapts the receiver's uploadImage into a suspend function taking a BytesValue and returning the
 * receiver's StringValue result directly.
 */
package com.tencent.wework.qydisk.proto

internal class UploadImageReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.BytesValue) -> RpcDiskProto.StringValue {
    public override suspend operator fun invoke(`value`: RpcDiskProto.BytesValue): RpcDiskProto.StringValue
        = receiver.uploadImage(value)
}
