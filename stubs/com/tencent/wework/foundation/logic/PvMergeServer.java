package com.tencent.wework.foundation.logic;

/*
 * Stand-in for the meeting server and the native core that talks to it (not rebuilt). It keeps
 * the appointments that the screens send in memory, in this process: a created meeting can be
 * read back, listed, changed, started and cancelled, and each change shows in later replies.
 * Replies come on the main thread after the call returns, as the core's would.
 */

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.VoipConference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.LoginInfo;

public final class PvMergeServer {
    public static final int ERR_NOT_FOUND = -404;
    public static final int ERR_FORBIDDEN = -403;
    public static final int ERR_BAD_REQUEST = -400;

    private static final PvMergeServer INSTANCE = new PvMergeServer();
    private final Map<Long, VoipConference.MeetingAppoint> appoints = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long nextId = 1;

    public static PvMergeServer get() {
        return INSTANCE;
    }

    private void reply(PvMergeService.ResultCallback callback, int code, String msg, MessageNano rsp) {
        byte[] data = rsp == null ? null : MessageNano.toByteArray(rsp);
        main.post(() -> callback.onResult(code, msg, data));
    }

    private static VoipConference.MeetingAppoint copy(VoipConference.MeetingAppoint appoint) {
        try {
            return VoipConference.MeetingAppoint.parseFrom(MessageNano.toByteArray(appoint));
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }

    private static VoipConference.StartMeetingAppointRsp startRsp(VoipConference.MeetingAppoint appoint) {
        VoipConference.StartMeetingAppointRsp rsp = new VoipConference.StartMeetingAppointRsp();
        rsp.appoint = copy(appoint);
        return rsp;
    }

    /**
     * Stores a new appointment of the current user: it gets an id, its creator and status 0
     * (not started), or 1 (in progress) for a meeting that starts now (meetingType 1).
     */
    public synchronized void create(byte[] request, PvMergeService.ResultCallback callback) {
        VoipConference.MeetingAppoint appoint;
        try {
            appoint = VoipConference.MeetingAppoint.parseFrom(request);
        } catch (InvalidProtocolBufferNanoException e) {
            reply(callback, ERR_BAD_REQUEST, e.getMessage(), null);
            return;
        }
        appoint.meetingId = nextId++;
        appoint.creator = LoginInfo.selfVid();
        appoint.providerType = 1;
        appoint.status = appoint.meetingType == 1 ? 1 : 0;
        if (appoint.status == 1) {
            appoint.realBeginTime = appoint.beginTime;
        }
        appoints.put(appoint.meetingId, appoint);
        reply(callback, 0, "", startRsp(appoint));
    }

    public synchronized void get(long meetingId, PvMergeService.ResultCallback callback) {
        VoipConference.MeetingAppoint appoint = appoints.get(meetingId);
        if (appoint == null) {
            reply(callback, ERR_NOT_FOUND, "no such meeting", null);
        } else {
            reply(callback, 0, "", startRsp(appoint));
        }
    }

    /** Replaces what the form edits; id, creator and status stay. Only the creator may. */
    public synchronized void modify(byte[] request, PvMergeService.ResultCallback callback) {
        VoipConference.MeetingAppoint change;
        try {
            change = VoipConference.MeetingAppoint.parseFrom(request);
        } catch (InvalidProtocolBufferNanoException e) {
            reply(callback, ERR_BAD_REQUEST, e.getMessage(), null);
            return;
        }
        VoipConference.MeetingAppoint old = appoints.get(change.meetingId);
        if (old == null) {
            reply(callback, ERR_NOT_FOUND, "no such meeting", null);
            return;
        }
        if (old.creator != LoginInfo.selfVid()) {
            reply(callback, ERR_FORBIDDEN, "only the organizer can change the meeting", null);
            return;
        }
        change.creator = old.creator;
        change.status = old.status;
        change.providerType = old.providerType;
        change.realBeginTime = old.realBeginTime;
        change.realEndTime = old.realEndTime;
        appoints.put(change.meetingId, change);
        VoipConference.UpdateMeetingInfoRsp rsp = new VoipConference.UpdateMeetingInfoRsp();
        rsp.updateAppint = copy(change);
        reply(callback, 0, "", rsp);
    }

    /** Starts a meeting that has not started: status 1, begun now. */
    public synchronized void start(long meetingId, PvMergeService.ResultCallback callback) {
        VoipConference.MeetingAppoint appoint = appoints.get(meetingId);
        if (appoint == null) {
            reply(callback, ERR_NOT_FOUND, "no such meeting", null);
            return;
        }
        if (appoint.status == 0) {
            appoint.status = 1;
            appoint.realBeginTime = LoginInfo.getServerTime();
        }
        reply(callback, 0, "", startRsp(appoint));
    }

    /** The call of a started meeting has ended: status 2 (ended), ended now. */
    public synchronized void end(long meetingId) {
        VoipConference.MeetingAppoint appoint = appoints.get(meetingId);
        if (appoint != null && appoint.status == 1) {
            appoint.status = 2;
            appoint.realEndTime = LoginInfo.getServerTime();
        }
    }

    /** Cancels a meeting that has not ended (status 4). Only the creator may. */
    public synchronized void cancel(long meetingId, PvMergeService.ResultCallback callback) {
        VoipConference.MeetingAppoint appoint = appoints.get(meetingId);
        if (appoint == null) {
            reply(callback, ERR_NOT_FOUND, "no such meeting", null);
        } else if (appoint.creator != LoginInfo.selfVid()) {
            reply(callback, ERR_FORBIDDEN, "only the organizer can cancel the meeting", null);
        } else {
            appoint.status = 4;
            reply(callback, 0, "", startRsp(appoint));
        }
    }

    /** Sets the attachments of the meeting to the request's list (op 1 add, 2 delete). */
    public synchronized void updateAttach(int op, byte[] request, PvMergeService.ResultCallback callback) {
        VoipConference.MeetingAppoint change;
        try {
            change = VoipConference.MeetingAppoint.parseFrom(request);
        } catch (InvalidProtocolBufferNanoException e) {
            reply(callback, ERR_BAD_REQUEST, e.getMessage(), null);
            return;
        }
        VoipConference.MeetingAppoint appoint = appoints.get(change.meetingId);
        if (appoint == null) {
            reply(callback, ERR_NOT_FOUND, "no such meeting", null);
            return;
        }
        appoint.meetingAttach = change.meetingAttach;
        VoipConference.UpdateMeetingAttachRsp rsp = new VoipConference.UpdateMeetingAttachRsp();
        rsp.appoint = copy(appoint);
        reply(callback, 0, "", rsp);
    }

    /** The current user's meetings (created or invited to), latest start first, one page. */
    public synchronized void list(byte[] request, PvMergeService.ListCallback callback) {
        VoipConference.GetMeetingAppointListReq req;
        try {
            req = VoipConference.GetMeetingAppointListReq.parseFrom(request);
        } catch (InvalidProtocolBufferNanoException e) {
            main.post(() -> callback.onResult(ERR_BAD_REQUEST, null));
            return;
        }
        long self = LoginInfo.selfVid();
        List<VoipConference.MeetingAppoint> mine = new ArrayList<>();
        for (VoipConference.MeetingAppoint a : appoints.values()) {
            boolean member = a.creator == self;
            for (VoipConference.MeetingMember m : a.members) {
                member |= m != null && m.memberVid == self;
            }
            if (member) {
                mine.add(a);
            }
        }
        mine.sort((x, y) -> Long.compare(y.beginTime, x.beginTime));
        int from = (int) Math.min(Math.max(req.offset, 0), mine.size());
        int to = req.limit > 0 ? Math.min(from + req.limit, mine.size()) : mine.size();
        VoipConference.GetMeetingAppointListRsp rsp = new VoipConference.GetMeetingAppointListRsp();
        rsp.appointList = new VoipConference.MeetingAppoint[to - from];
        for (int i = from; i < to; i++) {
            rsp.appointList[i - from] = copy(mine.get(i));
        }
        rsp.offset = to;
        rsp.bHasMore = to < mine.size();
        byte[] data = MessageNano.toByteArray(rsp);
        main.post(() -> callback.onResult(0, data));
    }

    /** The meeting's join link, signed; the QR code encodes the same link. */
    public synchronized void shareUrl(long meetingId, String sign, boolean colleagues, PvMergeService.ResultCallback callback) {
        if (!appoints.containsKey(meetingId)) {
            reply(callback, ERR_NOT_FOUND, "no such meeting", null);
            return;
        }
        VoipConference.GetMeetingShareUrlRsp rsp = new VoipConference.GetMeetingShareUrlRsp();
        rsp.url = "wxwork://meeting/join?id=" + meetingId + "&sign=" + sign + (colleagues ? "&scope=corp" : "");
        rsp.qrcodedata = rsp.url;
        reply(callback, 0, "", rsp);
    }

    /** Forgets every meeting (a new login starts with none). */
    public synchronized void clear() {
        appoints.clear();
    }
}
