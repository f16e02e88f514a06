package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** Messages of the meeting (conference) protocol: appointments, their members and the list/update replies. */
public interface VoipConference {
    /** One member of an appointment; memberFlag holds the role bits (1 invited, 2 joined, 4 admin, 8 co-host, 16 attended). */
    final class MeetingMember extends NanoMessage {
        public long memberVid;
        public long memberFlag;
        public long memberCorpid;
        public int status;
        public long roomid;
        public long b2Bchainid;

        public static MeetingMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MeetingMember(), data);
        }
    }

    /** The answer to a request to open this side's mic or camera: its message and result type. */
    final class PVControlResp extends NanoMessage {
        public String resultMsg;
        public int resultType;
    }

    /** A user of the chat app, invited by xid. */
    final class WxId extends NanoMessage {
        public long xid;
    }

    /** The attachments of an appointment. */
    final class MeetingAttach extends NanoMessage {
        public WwOpenapi.RichTextMsgAttach[] items;
    }

    /**
     * A meeting appointment. Times are in seconds; status 0 not started, 1 in progress, 2 over,
     * 3 over (live), 4 cancelled, 5 ready.
     */
    final class MeetingAppoint extends NanoMessage {
        public long meetingId;
        public int providerType;
        public int status;
        public int meetingType;
        public byte[] theme;
        public long beginTime;
        public long endTime;
        public long realBeginTime;
        public long realEndTime;
        public long creator;
        public MeetingMember[] members;
        public WxId[] wxidList;
        public int reminderTime;
        public int reminderType;
        public byte[] remark;
        public byte[] docShareInfo;
        public int bOpenVideo;
        public int bSlient;
        public byte[] appointmentid;
        public MeetingAttach meetingAttach;
        public boolean localInterior;
        public long roomid;
        public boolean isOnlineMeeting;
        public int starNowFutureSubtype;
        public int startNowSubtype;
        public int tmMeetingDataType;

        public static MeetingAppoint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MeetingAppoint(), data);
        }
    }

    /** Reply of create, restart and get-info: the appointment and the members whose client is too old. */
    final class StartMeetingAppointRsp extends NanoMessage {
        public MeetingAppoint appoint;
        public long[] versionSmallerVids;

        public static StartMeetingAppointRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StartMeetingAppointRsp(), data);
        }
    }

    final class UpdateMeetingInfoRsp extends NanoMessage {
        public MeetingAppoint updateAppint;
        public long[] versionSmallerVids;

        public static UpdateMeetingInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateMeetingInfoRsp(), data);
        }
    }

    final class UpdateMeetingAttachRsp extends NanoMessage {
        public MeetingAppoint appoint;

        public static UpdateMeetingAttachRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateMeetingAttachRsp(), data);
        }
    }

    /** One page of the appointment list, from offset, at most limit items. */
    final class GetMeetingAppointListReq extends NanoMessage {
        public long offset;
        public int type;
        public int limit;
        public int creatorType;

        public static GetMeetingAppointListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMeetingAppointListReq(), data);
        }
    }

    /** A page of appointments, the offset of the next page and whether there is one. */
    final class GetMeetingAppointListRsp extends NanoMessage {
        public MeetingAppoint[] appointList;
        public boolean bHasMore;
        public long offset;

        public static GetMeetingAppointListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMeetingAppointListRsp(), data);
        }
    }

    /** The share link of a meeting and the text its QR code encodes. */
    final class GetMeetingShareUrlRsp extends NanoMessage {
        public String url;
        public String qrcodedata;

        public static GetMeetingShareUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMeetingShareUrlRsp(), data);
        }
    }
}
