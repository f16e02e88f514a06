package unnamed;

/** A member's pending request to speak (subtype bit 1) or show video (bit 2). */
public class MeetingApplyItem {
    /** The request: its subtype bits and the control it asks for. */
    public static class ApplyMsg {
        public int subtype;
        public int controlType;

        public ApplyMsg(int subtype, int controlType) {
            this.subtype = subtype;
            this.controlType = controlType;
        }
    }

    public final MeetingMember member;
    public final ApplyMsg applyMsg;

    public MeetingApplyItem(MeetingMember member, ApplyMsg applyMsg) {
        this.member = member;
        this.applyMsg = applyMsg;
    }

    public MeetingMember getMember() {
        return member;
    }

    public ApplyMsg getApplyMsg() {
        return applyMsg;
    }
}
