package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the channel between the Flutter disk and doc pages and the app. */
public final class EnterpriseDiskAndDocBridgeApi {
    private EnterpriseDiskAndDocBridgeApi() {
    }

    /** Data that the page forwards to a chat, by its kind. */
    public static final class ForwardData extends NanoMessage {
        @Tag(1) public int type;

        public static ForwardData parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForwardData(), bytes);
        }
    }

    public static final class CommonSimpleResult extends NanoMessage {
        @Tag(1) public int errCode;
    }

    /** A file of the disk, by its name. */
    public static final class FileItemParam extends NanoMessage {
        @Tag(1) public String fileName;
    }

    public static final class StringValue extends NanoMessage {
        @Tag(1) public String value;

        public static StringValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StringValue(), bytes);
        }
    }

    public static final class DiskFilePreviewParam extends NanoMessage {
    }

    public static final class FileCreateParam extends NanoMessage {
    }
}
