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
        public long appid;
        public String name;
        public int businessId;
        public String h5;
        public String contentUri;
        public long openId;

        public static WSNewCorpAppDetail parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new WSNewCorpAppDetail(), data);
        }
    }

    /** A JS API that a page may not call, with the message to show. */
    final class DenyJsApiInfo extends NanoMessage {
        public byte[] jsapi;
        public byte[] errmsg;
    }

    final class DenyJsApiInfoList extends NanoMessage {
        public DenyJsApiInfo[] list;
        public byte[] defaultErrmsg;
    }

    /** The answer to a certificate (CA) login: isSuccess is 1 on success. */
    final class CAAuthRsp extends NanoMessage {
        public int isSuccess;

        public static CAAuthRsp parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return mergeFrom(new CAAuthRsp(), data);
        }
    }

    /** An attachment of a rich message or meeting: type 1 file, 2 image, 3 document, 4 video. */
    final class RichTextMsgAttach extends NanoMessage {
        public int type;
        public String name;
        public String url;
        public String fileId;
        public long size;
        public String md5;
    }
}
