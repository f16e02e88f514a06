/*
 * Presents the receiver's getRecentPreviewFileList as a suspend function value over the
 * recent-preview request and LocalFileListResp, with no added handling.
 */
package com.tencent.wework.qydisk.proto

internal class GetRecentPreviewFileListReference(
    private val `receiver`: DiskRpcServiceGrpcKt.DiskRpcServiceCoroutineImplBase,
) : suspend (RpcDiskProto.LocalQyGetRecentPreviewListReq) -> RpcDiskProto.LocalFileListResp {
    /**
     * Calls getRecentPreviewFileList; FetchRecentPreviewFileListReference takes the same types but
     * calls fetchRecentPreviewFileList.
     */
    public override suspend operator fun invoke(req: RpcDiskProto.LocalQyGetRecentPreviewListReq):
        RpcDiskProto.LocalFileListResp = receiver.getRecentPreviewFileList(req)
}
