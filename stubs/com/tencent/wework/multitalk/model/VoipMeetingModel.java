package com.tencent.wework.multitalk.model;

/*
 * Stand-in for the live call engine (audio, video and the meeting server behind a call). It is
 * not rebuilt: this model keeps the state of one call in memory, starts from the appointment the
 * call was started with, and applies each control the screens send at once, as the engine would
 * confirm it. The engine's own events (a member joins, leaves or asks to speak) come in through
 * onMemberJoined, onMemberLeft and addApply.
 */

import android.content.Context;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.PvMergeServer;
import com.tencent.wework.foundation.model.pb.HardwareMeeting;
import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.wework.multitalk.data.IOnVoipEventLisnter;
import com.tencent.wework.multitalk.data.VoipEvent;
import com.tencent.wework.multitalk.viewmodel.VoipMeetingMemberCtrlViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.LoginInfo;
import unnamed.MeetingApplyItem;
import unnamed.MeetingMember;
import unnamed.StringUtils2;

public class VoipMeetingModel {
    public static final String TOPIC = "topic_meeting_event";

    /** Listeners of the call's events. */
    public class EventHub {
        private final CopyOnWriteArrayList<IOnVoipEventLisnter> listeners = new CopyOnWriteArrayList<>();

        public void register(IOnVoipEventLisnter listener, boolean notifyNow) {
            listeners.addIfAbsent(listener);
            if (notifyNow) {
                listener.onVoipEvent(VoipEvent.STATE_MEMBER_CHANGE);
            }
        }

        public void unregister(IOnVoipEventLisnter listener) {
            listeners.remove(listener);
        }

        /** Tells every listener the state as it is now. */
        public void notifyCurrent() {
            notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
        }
    }

    /** The member-control panel of the call and the listeners of the control screens. */
    public class ControlSet {
        private VoipMeetingMemberCtrlViewModel memberCtrlViewModel;

        public VoipMeetingMemberCtrlViewModel getMemberCtrlViewModel() {
            if (memberCtrlViewModel == null) {
                memberCtrlViewModel = new VoipMeetingMemberCtrlViewModel(WwUtil.appContext, VoipMeetingModel.this);
            }
            return memberCtrlViewModel;
        }

        public void addListener(IOnVoipEventLisnter listener) {
            eventHub.listeners.addIfAbsent(listener);
        }

        public void removeListener(IOnVoipEventLisnter listener) {
            eventHub.listeners.remove(listener);
        }
    }

    /** Screen sharing: the control binds its permission row; stop ends a share. */
    public class ScreenShareCtrl {
        public void bindView(View view) {
            view.setEnabled(isHost());
        }

        public void stop() {
            screenSharing = false;
            notifyEvent(VoipEvent.STATE_SCENE_CHANGE_SHARE_VIDEO);
        }
    }

    /** Remote control of a meeting-room device. */
    public class RemoteCtrl {
        public void bindView(View view) {
            view.setEnabled(isHost());
        }

        /** Hands remote control back to the host. */
        public void transfer(VoipMeetingModel model) {
            statusFlags &= ~512L;
            notifyEvent(VoipEvent.STATE_DESKTOP_CHANGE_CONTROLER);
        }
    }

    public class CtrlHolder {
        public final ScreenShareCtrl screenShareCtrl = new ScreenShareCtrl();
        public final RemoteCtrl remoteCtrl = new RemoteCtrl();

        public ScreenShareCtrl getScreenShareCtrl() {
            return screenShareCtrl;
        }

        public RemoteCtrl getRemoteCtrl() {
            return remoteCtrl;
        }
    }

    /** Who invited this side to the call. */
    public static class Inviter {
        public String headurl = "";
        public String username = "";
    }

    /** The summary of the meeting: the document shared in it, as link-message bytes. */
    public static class MeetingSummary {
        public static class DocMsg {
            public byte[] docmsg;
        }

        public static class Attach {
            public DocMsg docmsg;
        }

        public Attach attach;
    }

    private final VoipConference.MeetingAppoint appoint;
    private final long selfVid;
    private final EventHub eventHub = new EventHub();
    private final ControlSet controlSet = new ControlSet();
    private final CtrlHolder ctrlHolder = new CtrlHolder();
    private final LinkedHashMap<Long, MeetingMember> members = new LinkedHashMap<>();
    private final List<MeetingApplyItem> applies = new ArrayList<>();
    private boolean allMicForbidden;
    private boolean allVideoForbidden;
    private boolean screenSharing;
    private boolean ended;
    private int controlIndex;
    private long statusFlags;
    private int beautyLevel;
    private boolean localVideoOn;
    private MeetingSummary summary;
    private Inviter inviter;

    /** A call of the appointment (null: no call); its creator hosts it, this side is in it. */
    public VoipMeetingModel(VoipConference.MeetingAppoint appoint) {
        this.appoint = appoint;
        this.selfVid = LoginInfo.selfVid();
        if (appoint == null) {
            ended = true;
            return;
        }
        for (VoipConference.MeetingMember m : appoint.members) {
            if (m != null) {
                MeetingMember member = new MeetingMember(m.memberVid, String.valueOf(m.memberVid), m.memberCorpid);
                member.inviting = true;
                members.put(m.memberVid, member);
            }
        }
        MeetingMember self = members.get(selfVid);
        if (self == null) {
            self = new MeetingMember(selfVid, String.valueOf(selfVid), 0L);
            members.put(selfVid, self);
        }
        self.inviting = false;
        self.inMeeting = true;
        self.speak = true;
        MeetingMember host = members.get(appoint.creator);
        (host != null ? host : self).host = true;
    }

    public VoipConference.MeetingAppoint getMeetingAppoint() {
        return appoint;
    }

    public long getMeetingId() {
        return appoint == null ? 0L : appoint.meetingId;
    }

    /** The login vid this call belongs to. */
    public long getMeetingVid() {
        return selfVid;
    }

    public String getTitle() {
        return appoint == null ? "" : StringUtils2.bytesToString(appoint.theme);
    }

    public String getMeetingTitle() {
        return getTitle();
    }

    public HardwareMeeting.VoipMeetingInfo getMeetingInfo() {
        HardwareMeeting.VoipMeetingInfo info = new HardwareMeeting.VoipMeetingInfo();
        info.meetingId = getMeetingId();
        info.title = getTitle();
        MeetingMember host = hostMember();
        info.hostVid = host == null ? 0L : host.info.vid;
        info.host = isHost();
        return info;
    }

    public VoipConference.MeetingAppoint shareData() {
        return appoint;
    }

    public boolean isVideoMeeting() {
        return appoint != null && appoint.bOpenVideo == 1;
    }

    public boolean isMeetingEnded() {
        return ended;
    }

    public boolean isMeetingActive() {
        return !ended;
    }

    public boolean isVoipWorking() {
        return !ended;
    }

    public boolean isInMeeting() {
        return !ended;
    }

    public boolean isSelfInRoom() {
        MeetingMember self = members.get(selfVid);
        return !ended && self != null && self.inMeeting;
    }

    /** 1 in the room, 0 out of it. */
    public int getSelfState() {
        return isSelfInRoom() ? 1 : 0;
    }

    public boolean isWaitingJoin() {
        MeetingMember self = members.get(selfVid);
        return self != null && self.inviting;
    }

    public long getStatusFlags() {
        return statusFlags;
    }

    public Inviter getInviter() {
        return inviter;
    }

    public boolean isDesktopEnabled() {
        return false;
    }

    // ---- members ----

    private MeetingMember hostMember() {
        for (MeetingMember m : members.values()) {
            if (m.host) {
                return m;
            }
        }
        return null;
    }

    public boolean isHost() {
        MeetingMember self = members.get(selfVid);
        return self != null && self.host;
    }

    public boolean isHostMode() {
        return isHost();
    }

    public List<MeetingMember> memberList() {
        return new ArrayList<>(members.values());
    }

    public List<MeetingMember> meetingMembers() {
        return memberList();
    }

    public List<MeetingMember> getMeetingMemberList() {
        return memberList();
    }

    public long[] getMemberVids() {
        long[] vids = new long[members.size()];
        int i = 0;
        for (Long vid : members.keySet()) {
            vids[i++] = vid;
        }
        return vids;
    }

    /** The engine reports that a member came into the room. */
    public void onMemberJoined(long vid) {
        MeetingMember m = members.get(vid);
        if (m == null) {
            m = new MeetingMember(vid, String.valueOf(vid), 0L);
            members.put(vid, m);
        }
        m.inMeeting = true;
        m.inviting = false;
        notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
    }

    /** The engine reports that a member left the room. */
    public void onMemberLeft(long vid) {
        MeetingMember m = members.get(vid);
        if (m != null) {
            m.inMeeting = false;
            m.speak = false;
            notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
        }
    }

    /** Rings the members again; those in the room are left alone. */
    public void inviteMembers(long... vids) {
        for (long vid : vids) {
            MeetingMember m = members.get(vid);
            if (m != null && !m.inMeeting) {
                m.inviting = true;
            }
        }
        notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
    }

    /** Stops ringing the members; true when one was being rung. */
    public boolean cancelInvites(long... vids) {
        boolean changed = false;
        for (long vid : vids) {
            MeetingMember m = members.get(vid);
            if (m != null && m.inviting) {
                m.inviting = false;
                changed = true;
            }
        }
        if (changed) {
            notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
        }
        return changed;
    }

    /** Host change needs another member in the room. */
    public boolean isChangeHostBlocked(boolean showTip) {
        for (MeetingMember m : members.values()) {
            if (m.inMeeting && m.info.vid != selfVid) {
                return false;
            }
        }
        return true;
    }

    public boolean isChangeHostRestricted(boolean showTip) {
        return isChangeHostBlocked(showTip);
    }

    public boolean needConfirmChangeHost() {
        return screenSharing;
    }

    /** Hands the host role to vids[0] (op 9); the result comes as (code, message, extra). */
    public void changePresenter(int op, int arg1, int arg2, long[] vids, Function3<Integer, String, Integer, Unit> callback) {
        MeetingMember target = vids == null || vids.length == 0 ? null : members.get(vids[0]);
        int code = op == 9 && isHost() && target != null && target.inMeeting ? 0 : -1;
        if (code == 0) {
            for (MeetingMember m : members.values()) {
                m.host = m == target;
            }
            notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
        }
        if (callback != null) {
            callback.invoke(code, "", 0);
        }
    }

    // ---- mute and video controls ----

    public boolean canMuteAll() {
        if (!isHost()) {
            return false;
        }
        for (MeetingMember m : members.values()) {
            if (m.inMeeting && m.info.vid != selfVid) {
                return true;
            }
        }
        return false;
    }

    /** The last mute-all choice: 0xb mutes and keeps members from unmuting. */
    public boolean isMuteAllOn() {
        return controlIndex == 0xb;
    }

    public void updateControlIndex(int index) {
        controlIndex = index;
    }

    public boolean isMicOpenForbidden() {
        return allMicForbidden;
    }

    public boolean isVideoOpenForbidden() {
        return allVideoForbidden;
    }

    public boolean isAllMicForbidden() {
        return allMicForbidden;
    }

    public boolean isAllVideoForbidden() {
        return allVideoForbidden;
    }

    public boolean isForbidSettingLocked() {
        return !isHost();
    }

    /**
     * Closes the mic (type 1) or camera (type 2) of the members; index 0xb or 0xf also keeps them
     * from opening it again. Only the host may do this.
     */
    public void handleMeetingControl(int mode, int type, int flag, int index, long[] vids,
                                     Function3<Integer, String, Integer, Unit> callback) {
        int code = isHost() ? 0 : -1;
        if (code == 0) {
            for (long vid : vids) {
                MeetingMember m = members.get(vid);
                if (m != null && type == 1) {
                    m.speak = false;
                }
            }
            if (type == 1) {
                allMicForbidden = index == 0xb;
            } else {
                allVideoForbidden = index == 0xf;
            }
            notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
        }
        callback.invoke(code, "", 0);
    }

    /** Host operations: 11/12 forbid or allow every mic, 15/16 every camera. */
    public void operateMeeting(int funcType, int arg1, int arg2, int arg3, long[] vids,
                               Function3<Integer, String, Integer, Unit> callback) {
        int code = isHost() && funcType >= 11 && funcType <= 16 ? 0 : -1;
        if (code == 0) {
            applyOperation(funcType);
        }
        callback.invoke(code, null, 0);
    }

    /** Takes the result of an operation into the local state and tells the screens. */
    public void applyOperation(int funcType) {
        switch (funcType) {
            case 11:
                allMicForbidden = true;
                break;
            case 12:
                allMicForbidden = false;
                break;
            case 15:
                allVideoForbidden = true;
                break;
            case 16:
                allVideoForbidden = false;
                break;
            default:
                return;
        }
        WwUtil.getEventCenter().post(TOPIC, 10, funcType, 0, null);
    }

    // ---- this side's mic and camera ----

    /** 5: a meeting call (the type whose media this side may switch); 0 without an appointment. */
    public int getType() {
        return appoint == null ? 0 : 5;
    }

    public boolean isAudioCall() {
        return !isVideoMeeting();
    }

    public boolean isVideoSwitchSupported() {
        return isVideoMeeting();
    }

    /** A camera can be opened while this side is in the room. */
    public boolean isVideoAvailable() {
        return isSelfInRoom();
    }

    public boolean isVideoRestricted() {
        return allVideoForbidden;
    }

    /** Members speak by raising a hand while every mic is forbidden. */
    public boolean isHandMode() {
        return allMicForbidden;
    }

    public boolean isCameraOn() {
        return localVideoOn;
    }

    public boolean isLocalVideoOn() {
        return localVideoOn;
    }

    public boolean isSwitchOff() {
        MeetingMember self = members.get(selfVid);
        return self == null || !self.speak;
    }

    /** The call's operation flags (the status flags): 32 hides this side's switches, 48 also disables them. */
    public long getOperationFlags() {
        return statusFlags;
    }

    public long getCallState() {
        return statusFlags;
    }

    public void switchCamera(boolean on) {
        localVideoOn = on;
        notifyEvent(VoipEvent.ACTION_LOCAL_VIDEO_SWITCH);
    }

    /** The local video state that updateLocalVideoState sends: state 4 is off. */
    public int[] buildLocalVideoState(int state, int reason) {
        return new int[]{state, reason};
    }

    public void updateLocalVideoState(int state, int[] videoState, Function3<Integer, String, Integer, Unit> callback) {
        localVideoOn = state != 4;
        if (callback != null) {
            callback.invoke(0, "", 0);
        }
    }

    /**
     * Asks to open the mic (type 1) or camera (type 3). The host, or anyone while it is not
     * forbidden, opens it at once (result type 1); otherwise the host gets a request (type 2), or
     * it is refused (type 0) once the call has ended.
     */
    public void requestPvControl(int type, int op, int arg, int tag, Function3<Integer, String, Integer, Unit> callback) {
        boolean video = type == 3;
        int result;
        if (isHost() || !(video ? allVideoForbidden : allMicForbidden)) {
            openLocal(video, true);
            result = 1;
        } else if (isApplyEnabled()) {
            addApply(selfVid, video ? 2 : 1);
            result = 2;
        } else {
            result = 0;
        }
        callback.invoke(0, "", result);
    }

    /** Closes (op 1) the mic (type 2) or camera (type 4) at once. */
    public void sendPvControl(int type, int op, Function3<Integer, String, Integer, Unit> callback) {
        openLocal(type == 4, op != 1);
        if (callback != null) {
            callback.invoke(0, "", 0);
        }
    }

    private void openLocal(boolean video, boolean open) {
        if (video) {
            switchCamera(open);
            return;
        }
        MeetingMember self = members.get(selfVid);
        if (self != null) {
            self.speak = open;
        }
        notifyEvent(VoipEvent.ACTION_MIC_SWITCH);
    }

    /** The room of the call: one room per meeting. */
    public long getRoomId() {
        return getMeetingId();
    }

    /** Invites users into the room: new ones become members, and those not in the room are rung. */
    public void inviteUsers(long roomId, long... vids) {
        if (ended || roomId != getRoomId()) {
            return;
        }
        for (long vid : vids) {
            if (!members.containsKey(vid)) {
                members.put(vid, new MeetingMember(vid, String.valueOf(vid), 0L));
            }
        }
        inviteMembers(vids);
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isExited() {
        return ended;
    }

    /** The engine leaves the room at once, so a call is never part-way out. */
    public boolean isExiting() {
        return false;
    }

    // ---- requests to speak ----

    public boolean isApplyEnabled() {
        return !ended && (allMicForbidden || allVideoForbidden);
    }

    /** The engine reports a member's request (subtype: 1 mic, 2 camera, 3 both). */
    public void addApply(long vid, int subtype) {
        MeetingMember m = members.get(vid);
        if (m == null) {
            return;
        }
        MeetingApplyItem old = getApply(vid);
        if (old != null) {
            old.applyMsg.subtype |= subtype;
        } else {
            applies.add(new MeetingApplyItem(m, new MeetingApplyItem.ApplyMsg(subtype, 14)));
        }
        m.handUp = true;
        WwUtil.getEventCenter().post(TOPIC, 2, 0, 0, null);
    }

    public MeetingApplyItem getApply(long vid) {
        for (MeetingApplyItem item : applies) {
            if (item.member.info.vid == vid) {
                return item;
            }
        }
        return null;
    }

    public List<MeetingApplyItem> getApplyList() {
        return new ArrayList<>(applies);
    }

    public List<MeetingApplyItem> getApplyMemberList() {
        return getApplyList();
    }

    public void removeApply(long vid) {
        for (Iterator<MeetingApplyItem> it = applies.iterator(); it.hasNext(); ) {
            MeetingApplyItem item = it.next();
            if (item.member.info.vid == vid) {
                it.remove();
                item.member.handUp = false;
            }
        }
    }

    public void removeApplySubType(long vid, int subType) {
        MeetingApplyItem item = getApply(vid);
        if (item != null) {
            item.applyMsg.subtype &= ~subType;
            if (item.applyMsg.subtype == 0) {
                removeApply(vid);
            }
        }
    }

    public void resetApplyState() {
        for (MeetingApplyItem item : applies) {
            item.member.handUp = false;
        }
        applies.clear();
    }

    /**
     * Answers requests: code 14 accepts (the mic bit lets the member speak), 13 rejects. The
     * callback gets (0, message, 1) when the host answered a pending request, else ext 0.
     */
    public void handleApplyControl(int controlType, int subType, int arg, int code, long[] vids,
                                   Function3<Integer, String, Integer, Unit> callback) {
        int ext = 0;
        if (isHost()) {
            for (long vid : vids) {
                MeetingApplyItem item = getApply(vid);
                if (item != null && (item.applyMsg.subtype & subType) != 0) {
                    ext = 1;
                    if (code == 14 && (subType & 1) != 0) {
                        item.member.speak = true;
                    }
                }
            }
        }
        if (ext == 1) {
            notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
        }
        callback.invoke(0, "", ext);
    }

    // ---- attachments, doc, beauty ----

    public boolean hasMeetingAttachment() {
        return appoint != null && appoint.meetingAttach != null && appoint.meetingAttach.items.length > 0;
    }

    public boolean hasAttachments() {
        return hasMeetingAttachment();
    }

    public VoipConference.MeetingAttach getMeetingAttachment() {
        return appoint == null || appoint.meetingAttach == null ? new VoipConference.MeetingAttach() : appoint.meetingAttach;
    }

    public VoipConference.MeetingAttach getAttachList() {
        return getMeetingAttachment();
    }

    public MeetingSummary getMeetingSummary() {
        return summary;
    }

    /** The engine reports the document shared in the meeting (link-message bytes). */
    public void setSharedDoc(byte[] linkMessage) {
        summary = new MeetingSummary();
        summary.attach = new MeetingSummary.Attach();
        summary.attach.docmsg = new MeetingSummary.DocMsg();
        summary.attach.docmsg.docmsg = linkMessage;
    }

    public boolean hasMeetingDoc() {
        return summary != null && summary.attach != null && summary.attach.docmsg != null;
    }

    public boolean isBeautyAvailable() {
        return isVideoMeeting();
    }

    public void updateBeautyLevel(int level) {
        beautyLevel = level;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    // ---- call ----

    public void answer(boolean video) {
        MeetingMember self = members.get(selfVid);
        if (self != null) {
            self.inMeeting = true;
            self.inviting = false;
        }
        notifyEvent(VoipEvent.STATE_MEMBER_CHANGE);
    }

    /** Hangs up; the meeting server then holds a started meeting as ended. */
    public void endCall() {
        if (appoint != null) {
            PvMergeServer.get().end(appoint.meetingId);
        }
        ended = true;
        notifyEvent(VoipEvent.STATE_EXIT_ROOM);
    }

    /** Takes remote control of the room's device (status flag 512). */
    public void enterRemoteControl(Context context, boolean fromIndexPage) {
        statusFlags |= 512L;
        notifyEvent(VoipEvent.STATE_DESKTOP_CHANGE_CONTROLER);
    }

    public EventHub getEventHub() {
        return eventHub;
    }

    public ControlSet controlSet() {
        return controlSet;
    }

    public CtrlHolder ctrlHolder() {
        return ctrlHolder;
    }

    public void notifyEvent(VoipEvent event) {
        for (IOnVoipEventLisnter listener : eventHub.listeners) {
            listener.onVoipEvent(event);
        }
    }
}
