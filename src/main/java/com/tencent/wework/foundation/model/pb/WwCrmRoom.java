package com.tencent.wework.foundation.model.pb;

/** Messages of customer group chats. */
public interface WwCrmRoom {
    /** The anti-spam rules of a group. */
    final class CRMAntiSpamRuleList extends NanoMessage {
    }
}
