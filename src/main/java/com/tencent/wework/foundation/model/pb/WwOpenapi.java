package com.tencent.wework.foundation.model.pb;

/** Open-platform messages of the foundation protocol. */
public interface WwOpenapi {
    /** Asks whether a web page may launch a mini program. */
    final class LaunchMiniprogramReq extends NanoMessage {
    }

    /** The answer to LaunchMiniprogramReq. */
    final class LaunchMiniprogramRsp extends NanoMessage {
    }

    /** One app of the corp's workbench, as the app drawer opens it. */
    final class WSNewCorpAppDetail extends NanoMessage {
        @Tag(1) public long appid;
        @Tag(2) public String name;
        @Tag(3) public int businessId;
        @Tag(4) public String h5;
        @Tag(5) public String contentUri;
        @Tag(6) public long openId;

        public static WSNewCorpAppDetail parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new WSNewCorpAppDetail(), data);
        }
    }

    /** A JS API that a page may not call, with the message to show. */
    final class DenyJsApiInfo extends NanoMessage {
        @Tag(1) public byte[] jsapi;
        @Tag(2) public byte[] errmsg;
    }

    final class DenyJsApiInfoList extends NanoMessage {
        @Tag(1) public DenyJsApiInfo[] list;
        @Tag(2) public byte[] defaultErrmsg;
    }

    /** The answer to a certificate (CA) login: isSuccess is 1 on success. */
    final class CAAuthRsp extends NanoMessage {
        @Tag(1) public int isSuccess;

        public static CAAuthRsp parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return mergeFrom(new CAAuthRsp(), data);
        }
    }

    /** An attachment of a rich message or meeting: type 1 file, 2 image, 3 document, 4 video. */
    final class RichTextMsgAttach extends NanoMessage {
        @Tag(1) public int type;
        @Tag(2) public String name;
        @Tag(3) public String url;
        @Tag(4) public String fileId;
        @Tag(5) public long size;
        @Tag(6) public String md5;
    }
}
