package com.tencent.wework.foundation.model.pb;

/** Rich message contents: files, videos, shared documents and chat notices. */
public interface WwRichmessage {
    final class FileMessage extends NanoMessage {
        public String fileName;
        public long size;
        public String fileId;
        public String md5;
    }

    final class VideoMessage extends NanoMessage {
        public String url;
        public String videoId;
        public int videoDuration;
        public String previewImgUrl;
        public long size;
        public String aesKey;
    }

    /** A shared online document, carried as an extension of a link message. */
    final class TcntDocumentMessage extends NanoMessage {
    }

    /** The notice of a group created while some members may not chat. */
    final class CreateRoomNoChatRightNotify extends NanoMessage {
    }
}
