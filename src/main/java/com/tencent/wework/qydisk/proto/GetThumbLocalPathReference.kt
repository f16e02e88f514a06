/*
 * Wraps the receiver's getThumbLocalPath as a suspend function taking and returning StringValue;
 * nothing is checked or transformed on the way.
 */
package com.tencent.wework.qydisk.proto

internal class GetThumbLocalPathReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.StringValue) -> RpcDiskProto.StringValue {
    public override suspend operator fun invoke(`value`: RpcDiskProto.StringValue):
        RpcDiskProto.StringValue = receiver.getThumbLocalPath(value)
}
