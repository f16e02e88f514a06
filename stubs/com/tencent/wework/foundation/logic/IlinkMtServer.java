package com.tencent.wework.foundation.logic;

/*
 * Stand-in for the core's side of IlinkMtService (the native core and its meeting server are not
 * rebuilt), for starting a meeting at once: the signed-in account may start one, and a fast
 * meeting is created in the meeting server stand-in (PvMergeServer), so that it can be read back
 * there. The reply comes on the main thread after the call, as the core's would.
 */

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.VoipConference;

import unnamed.LoginInfo;
import unnamed.StringUtils2;

public final class IlinkMtServer {
    private static final IlinkMtServer INSTANCE = new IlinkMtServer();

    public static IlinkMtServer get() {
        return INSTANCE;
    }

    /** A user is signed in. */
    public boolean canStartMeeting() {
        return LoginInfo.selfVid() != 0;
    }

    /** Creates a meeting of the current user with the topic that starts now; replies with its id. */
    public void createFastMeeting(String topic, IlinkMtService.ICreateFastMeetingCallback callback) {
        VoipConference.MeetingAppoint appoint = new VoipConference.MeetingAppoint();
        appoint.theme = StringUtils2.stringToBytes(topic);
        appoint.beginTime = LoginInfo.getServerTime();
        appoint.meetingType = 1;
        PvMergeServer.get().create(MessageNano.toByteArray(appoint), (code, msg, data) -> {
            long meetingId = 0;
            if (code == 0) {
                try {
                    meetingId = VoipConference.StartMeetingAppointRsp.parseFrom(data).appoint.meetingId;
                } catch (InvalidProtocolBufferNanoException e) {
                    throw new IllegalStateException(e);
                }
            }
            callback.onResult(code, msg, meetingId);
        });
    }
}
