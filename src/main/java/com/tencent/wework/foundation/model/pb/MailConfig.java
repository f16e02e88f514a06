package com.tencent.wework.foundation.model.pb;

/** Mail configuration messages of the foundation protocol. */
public interface MailConfig {
    /** The mail protocol settings of the corp. */
    final class MailConfigInfo extends NanoMessage {
        /** The receiving protocol (the mail client's HostInfo types: 1 IMAP, 3 POP, ...), 0 for none. */
        public int type;
        public String recvHost;
        public int recvPort;
        public boolean recvSsl;
        public String sendHost;
        public int sendPort;
        public boolean sendSsl;
        public String user;
        public String sendUser;
        public String serverDomain;
    }
}
