/*
 * Turns the receiver's fetchRecentViewFileList into a suspend function from Empty to
 * LocalFileListResp, returning the receiver's response as is.
 */
package com.tencent.wework.qydisk.proto

internal class FetchRecentViewFileListReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.Empty) -> RpcDiskProto.LocalFileListResp {
    /**
     * Calls the fetch variant; GetRecentViewFileListReference has the same signature but calls
     * getRecentViewFileList.
     */
    public override suspend operator fun invoke(empty: RpcDiskProto.Empty): RpcDiskProto.LocalFileListResp =
        receiver.fetchRecentViewFileList(empty)
}
