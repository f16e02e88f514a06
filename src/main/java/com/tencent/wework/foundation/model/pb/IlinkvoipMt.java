/*
 * Eleven nano messages with no declared fields, all built the same way. The constructor calls
 * clear, mergeFrom stores each incoming field in the unknown-field store until the input ends, and
 * parseFrom runs that over a byte array on a new instance. The classes share no state, and each
 * instance owns its stored bytes. Writing one out emits its stored fields back.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf messages of the iLink meeting calls (IlinkMtService). Their fields are not read on the Java side; unknown fields are kept, so bytes pass through unchanged.
 */
public interface IlinkvoipMt {
    /**
     * Like every class here, it declares no fields, so each tag it reads is kept as an unknown
     * field rather than decoded.
     */
    public static final class GetILMeetingInviteInfoReq extends ExtendableMessageNano<GetILMeetingInviteInfoReq> {
        public GetILMeetingInviteInfoReq() {
            // Runs clear so that a new request starts with nothing stored and no cached size.
            clear();
        }

        public GetILMeetingInviteInfoReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetILMeetingInviteInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // The end of input reads as tag 0, and storeUnknownField returns false on an
                // end-group tag, so a nested group also stops here.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static GetILMeetingInviteInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // A truncated or malformed array throws InvalidProtocolBufferNanoException rather than
            // returning a partly filled message.
            return MessageNano.mergeFrom(new GetILMeetingInviteInfoReq(), data);
        }
    }

    public static final class GetILMeetingInviteInfoRsp extends ExtendableMessageNano<GetILMeetingInviteInfoRsp> {
        public GetILMeetingInviteInfoRsp() {
            clear();
        }

        /**
         * Returns this, so a reused response can be cleared and refilled in one expression; the
         * bytes it held before are dropped.
         */
        public GetILMeetingInviteInfoRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetILMeetingInviteInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Nothing is cleared before the loop, so merging two inputs into one instance keeps
            // the fields of both.
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * An empty array yields a message with no stored fields, which serialises back to zero
         * bytes.
         */
        public static GetILMeetingInviteInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetILMeetingInviteInfoRsp(), data);
        }
    }

    public static final class GetILRoomMeetingBannerReq extends ExtendableMessageNano<GetILRoomMeetingBannerReq> {
        public GetILRoomMeetingBannerReq() {
            clear();
        }

        /**
         * Setting unknownFieldData to null drops every stored field, so serialising right after
         * this writes nothing.
         */
        public GetILRoomMeetingBannerReq clear() {
            // -1 makes the next size query recompute, since the stored fields have just changed.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetILRoomMeetingBannerReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Calling toByteArray after parseFrom writes back every field that was stored during the
         * parse.
         */
        public static GetILRoomMeetingBannerReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetILRoomMeetingBannerReq(), data);
        }
    }

    public static final class GetILRoomMeetingBannerRsp extends ExtendableMessageNano<GetILRoomMeetingBannerRsp> {
        public GetILRoomMeetingBannerRsp() {
            clear();
        }

        public GetILRoomMeetingBannerRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetILRoomMeetingBannerRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // For each tag other than 0 or end-group, storeUnknownField reads that field's value
            // past its tag and records the raw bytes, so the loop advances one field per turn.
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Because the class extends ExtendableMessageNano, an extension declared on it can be read
         * from the fields that parseFrom stored.
         */
        public static GetILRoomMeetingBannerRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetILRoomMeetingBannerRsp(), data);
        }
    }

    public static final class GetILVoipShareInfoReq extends ExtendableMessageNano<GetILVoipShareInfoReq> {
        public GetILVoipShareInfoReq() {
            clear();
        }

        public GetILVoipShareInfoReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetILVoipShareInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The loop returns only from inside; an IOException from the input, such as a
            // truncated field, leaves the fields stored so far in place and propagates.
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static GetILVoipShareInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetILVoipShareInfoReq(), data);
        }
    }

    public static final class GetILVoipShareInfoRsp extends ExtendableMessageNano<GetILVoipShareInfoRsp> {
        public GetILVoipShareInfoRsp() {
            clear();
        }

        public GetILVoipShareInfoRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetILVoipShareInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static GetILVoipShareInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetILVoipShareInfoRsp(), data);
        }
    }

    public static final class ILMeetingCallReq extends ExtendableMessageNano<ILMeetingCallReq> {
        public ILMeetingCallReq() {
            clear();
        }

        public ILMeetingCallReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ILMeetingCallReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * parseFrom always works on a new instance, so it never merges into an existing request.
         */
        public static ILMeetingCallReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ILMeetingCallReq(), data);
        }
    }

    public static final class ILMeetingCallRsp extends ExtendableMessageNano<ILMeetingCallRsp> {
        public ILMeetingCallRsp() {
            clear();
        }

        public ILMeetingCallRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * mergeFrom returns the same instance, so MessageNano.mergeFrom can hand back the very
         * message it was given.
         */
        @Override
        public ILMeetingCallRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ILMeetingCallRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ILMeetingCallRsp(), data);
        }
    }

    public static final class ILMeetingShareReq extends ExtendableMessageNano<ILMeetingShareReq> {
        public ILMeetingShareReq() {
            clear();
        }

        public ILMeetingShareReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ILMeetingShareReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Several entries with the same field number are kept together in one record for
                // that number.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ILMeetingShareReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ILMeetingShareReq(), data);
        }
    }

    public static final class RefreshILVoipCardReq extends ExtendableMessageNano<RefreshILVoipCardReq> {
        public RefreshILVoipCardReq() {
            clear();
        }

        public RefreshILVoipCardReq clear() {
            unknownFieldData = null;
            // clear is public, so a caller can reset a request and reuse it instead of building a
            // new one.
            cachedSize = -1;
            return this;
        }

        @Override
        public RefreshILVoipCardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Bytes that end inside a field throw here; none of the partial message is returned.
         */
        public static RefreshILVoipCardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RefreshILVoipCardReq(), data);
        }
    }

    public static final class UserActionReportReq extends ExtendableMessageNano<UserActionReportReq> {
        public UserActionReportReq() {
            clear();
        }

        public UserActionReportReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public UserActionReportReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // An end-group tag at the top level ends parsing early, and anything after it in
                // the array is not read.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Each call builds its own message, so concurrent parses of different arrays share
         * nothing.
         */
        public static UserActionReportReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserActionReportReq(), data);
        }
    }
}
