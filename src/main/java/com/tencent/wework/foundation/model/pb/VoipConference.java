package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** Messages of the meeting (conference) protocol: appointments, their members and the list/update replies. */
public interface VoipConference {
    /** One member of an appointment; memberFlag holds the role bits (1 invited, 2 joined, 4 admin, 8 co-host, 16 attended). */
    final class MeetingMember extends NanoMessage {
        @Tag(1) public long memberVid;
        @Tag(2) public long memberFlag;
        @Tag(3) public long memberCorpid;
        @Tag(4) public int status;
        @Tag(5) public long roomid;
        @Tag(6) public long b2Bchainid;

        public static MeetingMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MeetingMember(), data);
        }
    }

    /** The answer to a request to open this side's mic or camera: its message and result type. */
    final class PVControlResp extends NanoMessage {
        @Tag(1) public String resultMsg;
        @Tag(2) public int resultType;
    }

    /** A user of the chat app, invited by xid. */
    final class WxId extends NanoMessage {
        @Tag(1) public long xid;
    }

    /** The attachments of an appointment. */
    final class MeetingAttach extends NanoMessage {
        @Tag(1) public WwOpenapi.RichTextMsgAttach[] items;
    }

    /**
     * A meeting appointment. Times are in seconds; status 0 not started, 1 in progress, 2 over,
     * 3 over (live), 4 cancelled, 5 ready.
     */
    final class MeetingAppoint extends NanoMessage {
        @Tag(1) public long meetingId;
        @Tag(2) public int providerType;
        @Tag(3) public int status;
        @Tag(4) public int meetingType;
        @Tag(5) public byte[] theme;
        @Tag(6) public long beginTime;
        @Tag(7) public long endTime;
        @Tag(8) public long realBeginTime;
        @Tag(9) public long realEndTime;
        @Tag(10) public long creator;
        @Tag(11) public MeetingMember[] members;
        @Tag(12) public WxId[] wxidList;
        @Tag(13) public int reminderTime;
        @Tag(14) public int reminderType;
        @Tag(15) public byte[] remark;
        @Tag(16) public byte[] docShareInfo;
        @Tag(17) public int bOpenVideo;
        @Tag(18) public int bSlient;
        @Tag(19) public byte[] appointmentid;
        @Tag(20) public MeetingAttach meetingAttach;
        @Tag(21) public boolean localInterior;
        @Tag(22) public long roomid;
        @Tag(23) public boolean isOnlineMeeting;
        @Tag(24) public int starNowFutureSubtype;
        @Tag(25) public int startNowSubtype;
        @Tag(26) public int tmMeetingDataType;

        public static MeetingAppoint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MeetingAppoint(), data);
        }
    }

    /** Reply of create, restart and get-info: the appointment and the members whose client is too old. */
    final class StartMeetingAppointRsp extends NanoMessage {
        @Tag(1) public MeetingAppoint appoint;
        @Tag(2) public long[] versionSmallerVids;

        public static StartMeetingAppointRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StartMeetingAppointRsp(), data);
        }
    }

    final class UpdateMeetingInfoRsp extends NanoMessage {
        @Tag(1) public MeetingAppoint updateAppint;
        @Tag(2) public long[] versionSmallerVids;

        public static UpdateMeetingInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateMeetingInfoRsp(), data);
        }
    }

    final class UpdateMeetingAttachRsp extends NanoMessage {
        @Tag(1) public MeetingAppoint appoint;

        public static UpdateMeetingAttachRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateMeetingAttachRsp(), data);
        }
    }

    /** One page of the appointment list, from offset, at most limit items. */
    final class GetMeetingAppointListReq extends NanoMessage {
        @Tag(1) public long offset;
        @Tag(2) public int type;
        @Tag(3) public int limit;
        @Tag(4) public int creatorType;

        public static GetMeetingAppointListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMeetingAppointListReq(), data);
        }
    }

    /** A page of appointments, the offset of the next page and whether there is one. */
    final class GetMeetingAppointListRsp extends NanoMessage {
        @Tag(1) public MeetingAppoint[] appointList;
        @Tag(2) public boolean bHasMore;
        @Tag(3) public long offset;

        public static GetMeetingAppointListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMeetingAppointListRsp(), data);
        }
    }

    /** The share link of a meeting and the text its QR code encodes. */
    final class GetMeetingShareUrlRsp extends NanoMessage {
        @Tag(1) public String url;
        @Tag(2) public String qrcodedata;

        public static GetMeetingShareUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMeetingShareUrlRsp(), data);
        }
    }
}
