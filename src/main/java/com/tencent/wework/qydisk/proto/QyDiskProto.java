package com.tencent.wework.qydisk.proto;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the enterprise disk protocol. */
public interface QyDiskProto {
    /** One file or folder of the disk. */
    final class FileItem extends NanoMessage {
    }

    /** Who may do what with a shared document. */
    final class ShareAuthItem extends NanoMessage {
    }

    /** The answer to IQyDiskService.FetchFileInfo. */
    final class FileInfoRsp extends NanoMessage {
    }
}
