package com.tencent.wework.foundation.model.pb;

/** Mail configuration messages of the foundation protocol. */
public interface MailConfig {
    /** The mail protocol settings of the corp. */
    final class MailConfigInfo extends NanoMessage {
    }
}
