package com.tencent.wework.foundation.model.pb;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Customer messages of the foundation protocol. */
public interface WwCustomer {
    /** A user who reported a customer (Customer's reporter lists). */
    final class ReportUserInfo extends NanoMessage {
        private static final ReportUserInfo[] EMPTY = new ReportUserInfo[0];

        public static ReportUserInfo[] emptyArray() {
            return EMPTY;
        }
    }

    /** One notification task that an edu-train account sent. */
    final class NotificationTaskInfo extends NanoMessage {
        @Tag(1) public long taskId;
        @Tag(2) public String title;
        @Tag(3) public byte[] content;
    }

    /** A page of sent notification tasks; nextKey asks for the next page. */
    final class GetNotificationListRsp extends NanoMessage {
        @Tag(1) public byte[] nextKey;
        @Tag(2) public boolean hasMore;
        @Tag(3) public byte[] tips;
        @Tag(4) public NotificationTaskInfo[] tasks;
    }

    /** The welcome message that a group sends to new members. */
    final class WelcomMsgDataInfo extends NanoMessage {
    }
}
