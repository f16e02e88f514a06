/*
 * Answers questions about a meeting appointment and its members by reading the numeric status and
 * meetingType and testing bits of each member's memberFlag. The status checks group codes
 * differently: 0, 1 and 5 count as not started, 2, 3 and 4 as in progress, and 2 or 3 as live.
 * Member helpers build on isAdmin (bit 4), isCoHost (bit 8) and isExternalMember, and filter
 * members against the creator's vid. Every function accepts a null appointment and then returns
 * false, 0 or an empty list.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingMember

object MeetingAppointHelper {

    const val TAG = "MeetingAppointHelper"

    fun isMeetingWaiting(data: MeetingAppoint?): Boolean {
        var result = false
        if (data != null) {
            result = data.status == 1
        }
        return result
    }

    fun isMeetingNotStarted(data: MeetingAppoint?): Boolean {
        if (data == null) {
            return false
        }
        val status = data.status
        return status == 0 || (status == 5 || status == 1)
    }

    fun getVideoOrAudioLabel(bOpenVideo: Int): String {
        return if (bOpenVideo == 1) {
            WwUtil.getString(R.string.voip_meeting_video)
        } else WwUtil.getString(R.string.voip_meeting_audio)
    }

    fun getMeetingTypeLabel(data: MeetingAppoint?): String {
        return if (data != null) {
            getVideoOrAudioLabel(data.bOpenVideo)
        } else WwUtil.getString(R.string.voip_meeting_audio)
    }

    /**
     * True only when the current login vid belongs to a member other than the creator who has
     * neither the admin nor the co-host flag.
     */
    fun hasOtherMembers(data: MeetingAppoint?): Boolean {
        if (data != null) {
            return data.members.filter { it.memberVid != data.creator }
                .any { it.memberVid == LoginInfo.getVid() && !isPrivileged(it) }
        } else return false
    }

    /**
     * Status 2 keeps pending members and status 3 keeps active non-creator internal members; any
     * other status adds one extra entry per wxidList item to the active members.
     */
    fun getDisplayMembers(data: MeetingAppoint?): List<MeetingMember> {
        return if (data != null) {
            if (data.status == 2 || data.status == 3) {
                if (data.status == 2) {
                    data.members.filter { isPendingMember(it, data.creator) }
                } else {
                    data.members.filter { isActiveOtherMember(it, data.creator) }
                }
            } else {
                val list = ArrayList(data.members.filter { isActiveOtherMember(it, data.creator) })
                val iterator = data.wxidList.iterator()
                while (iterator.hasNext()) {
                    // Each appended entry takes the xid as its vid and status 0, and gets bit 1 of
                    // its default memberFlag flipped; these entries bypass the member filters.
                    val element = MeetingMember().apply {
                        memberVid = iterator.next().xid
                        status = 0
                        memberFlag = memberFlag xor 1L
                    }
                    list.add(element)
                }
                list
            }
        } else ArrayList()
    }

    fun getNonCreatorInternalMembers(data: MeetingAppoint?): List<MeetingMember> {
        return if (data != null) {
            data.members.filter { it.memberVid != data.creator }.filterNot { isExternalMember(it) }
        } else ArrayList()
    }

    fun getExternalMembers(data: MeetingAppoint?): List<MeetingMember> {
        return if (data != null) {
            data.members.filter { isExternalMember(it) }
        } else ArrayList()
    }

    fun isMeetingInProgress(data: MeetingAppoint?): Boolean {
        var result = false
        if (data != null) {
            result = data.status == 4 || (data.status == 2 || data.status == 3)
        }
        return result
    }

    fun isMeetingOngoing(data: MeetingAppoint?): Boolean {
        var result = false
        if (data != null) {
            result = data.status == 2
        }
        return result
    }

    fun isMeetingLive(data: MeetingAppoint?): Boolean {
        return data != null && (data.status == 2 || data.status == 3)
    }

    /**
     * Null gives false; status 2 always gives true; status 3 gives true only for meetingType 2;
     * any other status gives true unless meetingType is 1.
     */
    fun isConferenceMeeting(meetingData: MeetingAppoint?): Boolean {
        return if (meetingData == null) {
            java.lang.Boolean.FALSE
        } else if (meetingData.status == 2 || meetingData.status == 3) {
            java.lang.Boolean.valueOf(meetingData.meetingType == 2 || meetingData.status == 2)
        } else {
            java.lang.Boolean.valueOf(meetingData.meetingType != 1)
        }
    }

    /**
     * Values above Int.MAX_VALUE are taken as milliseconds and returned as is, and smaller values
     * as seconds, so 60 becomes 60000 while 3000000000 stays unchanged. Status 2 reads
     * realBeginTime, other statuses read beginTime.
     */
    fun getRealBeginTimeMillis(data: MeetingAppoint?): Long {
        if (data != null) {
            return if (data.status == 2) {
                val time = data.realBeginTime
                if (time > 2147483647L) {
                    time
                } else data.realBeginTime * 1000
            } else {
                val time = data.beginTime
                if (time > 2147483647L) {
                    time
                } else data.beginTime * 1000
            }
        } else return 0
    }

    /**
     * Same seconds-or-milliseconds rule as getRealBeginTimeMillis, reading realEndTime for status
     * 2 and endTime otherwise.
     */
    fun getRealEndTimeMillis(meetingData: MeetingAppoint?): Long {
        if (meetingData != null) {
            return if (meetingData.status == 2) {
                val time = meetingData.realEndTime
                if (time > 2147483647L) {
                    time
                } else meetingData.realEndTime * 1000
            } else {
                val time = meetingData.endTime
                if (time > 2147483647L) {
                    time
                } else meetingData.endTime * 1000
            }
        } else return 0
    }

    /**
     * Only the first member whose vid matches the current vid decides the result; without a match
     * the result is false.
     */
    fun isCurrentUserPrivileged(data: MeetingAppoint?): Boolean {
        if (data != null) {
            for (next in data.members) {
                if (next.memberVid == SafeTipsManager.getInstance().currentVid) {
                    return isPrivileged(next)
                }
            }
        }
        return false
    }

    /**
     * A member counts as privileged if it carries either the admin bit (4) or the co-host bit (8);
     * null is never privileged.
     */
    fun isPrivileged(data: MeetingMember?): Boolean {
        return if (!isAdmin(data) && !isCoHost(data)) {
            java.lang.Boolean.FALSE
        } else java.lang.Boolean.TRUE
    }

    fun isAdmin(data: MeetingMember?): Boolean {
        var result = false
        if (data != null) {
            result = WwUtil.hasFlag(data.memberFlag, 4L)
        }
        return result
    }

    fun isCoHost(data: MeetingMember?): Boolean {
        var result = false
        if (data != null) {
            result = WwUtil.hasFlag(data.memberFlag, 8L)
        }
        return result
    }


    /**
     * Compares the top 16 bits of the vid with 72.
     */
    fun isExternalMember(member: MeetingMember): Boolean {
        return member.memberVid shr 48 == 72L
    }

    /**
     * Requires flag bit 1 or 2 and excludes co-hosts, the creator and external members.
     */
    fun isActiveOtherMember(member: MeetingMember, creator: Long): Boolean {
        return ((WwUtil.hasFlag(member.memberFlag, 1L) || WwUtil.hasFlag(member.memberFlag, 2L))
                && !isCoHost(member)) && member.memberVid != creator && !isExternalMember(member)
    }

    /**
     * Requires flag bit 2 and excludes admins (not co-hosts, unlike isActiveOtherMember), the
     * creator and external members.
     */
    fun isPendingMember(member: MeetingMember, creator: Long): Boolean {
        return WwUtil.hasFlag(member.memberFlag, 2L) && !isAdmin(member) && member.memberVid != creator && !isExternalMember(member)
    }


}
