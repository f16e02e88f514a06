package com.tencent.wework.foundation.model.pb;

/** Messages of the corp's apps. */
public interface OpenapiDef {
    /** The mini-program of a corp app. */
    final class CorpAppWxaInfo extends NanoMessage {
        /** An entry of the chat toolbar that opens the app. */
        public static final class ChatShortcutItem extends NanoMessage {
        }
    }
}
