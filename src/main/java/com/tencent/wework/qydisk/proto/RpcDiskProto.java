/*
 * Request and reply messages for the Flutter disk pages' gRPC calls. Several declare no fields,
 * while three wrap one value at field 1: a string, bytes or a disk FileItem. The local file list
 * and local search replies return FileItem arrays at field 1, and the search request carries its
 * keyword at field 1.
 */
package com.tencent.wework.qydisk.proto;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the disk service that the Flutter disk pages call over gRPC. */
public interface RpcDiskProto {
    final class Empty extends NanoMessage {
    }

    final class StringValue extends NanoMessage {
        @Tag(1) public String value;
    }

    final class BytesValue extends NanoMessage {
        @Tag(1) public byte[] value;
    }

    /** A file of the disk (QyDiskProto.FileItem). */
    final class FileItemValue extends NanoMessage {
        @Tag(1) public QyDiskProto.FileItem value;
    }

    final class FetchDepartmentInfoReq extends NanoMessage {
    }

    final class FetchDepartmentInfoRsp extends NanoMessage {
    }

    final class LocalQyGetRecentPreviewListReq extends NanoMessage {
    }

    final class LocalFileListResp extends NanoMessage {
        /**
         * The array is a repeated field, so each FileItem is written as its own field-1 entry, in
         * array order.
         */
        @Tag(1) public QyDiskProto.FileItem[] files;
    }

    final class LocalFileForwardReq extends NanoMessage {
    }

    final class LocalFileForwardResp extends NanoMessage {
    }

    final class GetFilePackageShareUrlReq extends NanoMessage {
    }

    final class GetSharePackageDetailListReq extends NanoMessage {
    }

    final class GetSharePackageDetailListResp extends NanoMessage {
    }

    final class OperateFileReq extends NanoMessage {
    }

    final class LocalSearchReq extends NanoMessage {
        @Tag(1) public String keyword;
    }

    final class LocalSearchResp extends NanoMessage {
        @Tag(1) public QyDiskProto.FileItem[] files;
    }
}
