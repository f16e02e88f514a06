/*
 * Four empty nano messages for the two FlutterRpcService calls. Each mergeFrom hands its input to
 * skipFields, which consumes and drops every field. Serialising one writes no bytes, since none
 * has a field to write.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The messages of the gRPC service flutter.FlutterRpcService (FlutterRpcServiceGrpc). No caller
 * reads or writes a field of them, so they hold none; fields that arrive are skipped.
 */
public final class FlutterService {
    /**
     * Private, so the class serves only as a namespace for the message types.
     */
    private FlutterService() {
    }

    public static final class GetCachedRemoteImagePathReq extends MessageNano {
        @Override
        public GetCachedRemoteImagePathReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            skipFields(input);
            return this;
        }
    }

    public static final class GetCachedRemoteImagePathResp extends MessageNano {
        @Override
        public GetCachedRemoteImagePathResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            skipFields(input);
            return this;
        }
    }

    public static final class lookupDomainIPsReq extends MessageNano {
        @Override
        public lookupDomainIPsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            skipFields(input);
            return this;
        }
    }

    public static final class lookupDomainIPsRsp extends MessageNano {
        @Override
        public lookupDomainIPsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            skipFields(input);
            return this;
        }
    }

    private static void skipFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            // readTag gives 0 at the end of input, and parseUnknownField skips one field's bytes,
            // giving false only on an end-group tag; the loop stops at whichever comes first, and
            // nothing read is kept.
            tag = input.readTag();
        } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
    }
}
