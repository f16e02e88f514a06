package com.tencent.wework.foundation.model.pb;

/** Mail configuration messages of the foundation protocol. */
public interface MailConfig {
    /** The mail protocol settings of the corp. */
    final class MailConfigInfo extends NanoMessage {
        /** The receiving protocol (the mail client's HostInfo types: 1 IMAP, 3 POP, ...), 0 for none. */
        @Tag(1) public int type;
        @Tag(2) public String recvHost;
        @Tag(3) public int recvPort;
        @Tag(4) public boolean recvSsl;
        @Tag(5) public String sendHost;
        @Tag(6) public int sendPort;
        @Tag(7) public boolean sendSsl;
        @Tag(8) public String user;
        @Tag(9) public String sendUser;
        @Tag(10) public String serverDomain;
    }
}
