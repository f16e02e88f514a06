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
}
