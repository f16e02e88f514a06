/*
 * Adapts the receiver's fetchRecentPreviewFileList into a suspend function value taking the
 * recent-preview request and returning its LocalFileListResp unchanged.
 */
package com.tencent.wework.qydisk.proto

internal class FetchRecentPreviewFileListReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.LocalQyGetRecentPreviewListReq) -> RpcDiskProto.LocalFileListResp {
    /**
     * Calls fetchRecentPreviewFileList, not getRecentPreviewFileList, though both accept this same
     * request type.
     */
    public override suspend operator fun invoke(req: RpcDiskProto.LocalQyGetRecentPreviewListReq):
        RpcDiskProto.LocalFileListResp = receiver.fetchRecentPreviewFileList(req)
}
