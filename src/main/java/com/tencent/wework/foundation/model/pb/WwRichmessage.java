package com.tencent.wework.foundation.model.pb;

/** Rich message contents: files, videos, shared documents and chat notices. */
public interface WwRichmessage {
    final class FileMessage extends NanoMessage {
        @Tag(1) public String fileName;
        @Tag(2) public long size;
        @Tag(3) public String fileId;
        @Tag(4) public String md5;
    }

    final class VideoMessage extends NanoMessage {
        @Tag(1) public String url;
        @Tag(2) public String videoId;
        @Tag(3) public int videoDuration;
        @Tag(4) public String previewImgUrl;
        @Tag(5) public long size;
        @Tag(6) public String aesKey;
    }

    /** A shared online document, carried as an extension of a link message. */
    final class TcntDocumentMessage extends NanoMessage {
    }

    /** The notice of a group created while some members may not chat. */
    final class CreateRoomNoChatRightNotify extends NanoMessage {
    }
}
