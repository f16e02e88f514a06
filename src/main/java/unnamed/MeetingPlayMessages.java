/*
 * Tagged NanoMessage types for the admin's meeting-app info. PlayInfo carries a MeetingInfo, which
 * holds the advanced-function text, together with the application reply. Its two accessors return
 * those fields unchanged.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.AdvanceFuncApi;
import com.tencent.wework.foundation.model.pb.NanoMessage;

/** The meeting-app info shown to an admin: advanced-function text and the applications. */
public interface MeetingPlayMessages {
    final class AdvancedFunction extends NanoMessage {
        @Tag(1) public String adminAdvancedLanuage;
    }

    final class MeetingInfo extends NanoMessage {
        @Tag(1) public AdvancedFunction advancedFunction;
    }

    final class PlayInfo extends NanoMessage {
        @Tag(1) public MeetingInfo info;
        /**
         * This is null when the reply lacks field 2.
         */
        @Tag(2) public AdvanceFuncApi.GetAdvancedFuncApplicationRsp application;

        public MeetingInfo meetingInfo() {
            return info;
        }

        public AdvanceFuncApi.GetAdvancedFuncApplicationRsp applicationRsp() {
            return application;
        }
    }
}
