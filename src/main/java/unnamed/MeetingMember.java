/*
 * Holds one call member's identity in a single nested Info object, plus flags for role and call
 * state that the control screens set directly. The user, merge-info and member-info getters all
 * return that same Info. The boolean and name getters are aliases that read the same few fields. A
 * shared comparator orders member lists. Avatar and job title are offered as promises that are
 * already resolved.
 */
package unnamed;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import java.util.Comparator;

/**
 * A member of the current call as the control screens see it: who (info, shared by user,
 * mergeinfo and memberInfo) and where they are in the call.
 */
public class MeetingMember {
    /** Host first, then members in the meeting, then by name. */
    public static final Comparator<MeetingMember> comparator = (a, b) -> {
        // A tie on host falls through to the next check. For two non-hosts, the one in the meeting
        // sorts first.
        if (a.host != b.host) {
            return a.host ? -1 : 1;
        }
        if (a.inMeeting != b.inMeeting) {
            return a.inMeeting ? -1 : 1;
        }
        // String.valueOf turns a username set to null after construction into the text "null"
        // instead of throwing. The comparison is case-sensitive.
        return String.valueOf(a.info.username).compareTo(String.valueOf(b.info.username));
    };

    /** Who the member is. */
    public static class Info {
        public long vid;
        public String username = "";
        public long corpid;
    }

    /**
     * Final and shared, so a change made through any of the three Info getters shows through all
     * of them.
     */
    public final Info info = new Info();
    public String corp = "";
    public String avatar = "";
    public String jobTitle = "";
    public boolean host;
    public boolean inMeeting;
    public boolean handUp;
    public boolean speak;
    public boolean special;
    public boolean inviting;
    public boolean connecting;

    public MeetingMember(long vid, String username, long corpid) {
        info.vid = vid;
        // A null name is stored as empty text, so display names and sorting always get a string.
        info.username = username == null ? "" : username;
        info.corpid = corpid;
    }

    public Info getUser() {
        return info;
    }

    public Info getMergeinfo() {
        return info;
    }

    public Info getMemberInfo() {
        return info;
    }

    public boolean isHost() {
        return host;
    }

    public boolean isInMeeting() {
        return inMeeting;
    }

    /**
     * isJoined, isOnline and getOnline all report inMeeting; no separate online state exists.
     */
    public boolean isJoined() {
        return inMeeting;
    }

    public boolean isOnline() {
        return inMeeting;
    }

    public boolean getOnline() {
        return inMeeting;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isHandUp() {
        return handUp;
    }

    public boolean getCanSpeak() {
        return speak;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isInviting() {
        return inviting;
    }

    public String getDisplayName() {
        return info.username;
    }

    public String displayName() {
        return info.username;
    }

    public String nickName() {
        return info.username;
    }

    public String getCorpName() {
        return corp;
    }

    public String corpName() {
        return corp;
    }

    /** The avatar url, resolved at once. */
    public Promise<String, Void, Void> getHeadUrl() {
        // The value is resolved before the promise is returned, so a done callback attached later
        // runs at once with the avatar as it is now.
        return new DeferredObject<String, Void, Void>().resolve(avatar).promise();
    }

    public Promise<String, Void, Void> avatarFuture() {
        return getHeadUrl();
    }

    /** The job title, resolved at once. */
    public Promise<String, Void, Void> titleFuture() {
        return new DeferredObject<String, Void, Void>().resolve(jobTitle).promise();
    }
}
