package com.tencent.wework.foundation.model.pb;

/** Messages of the online documents of chats. */
public interface Tcntdoc {
    /** A document of the doc list. */
    final class QQDocItem extends NanoMessage {
    }

    /** Turns a long message into a document. */
    final class ConvertBigMsgToDocInfoReq extends NanoMessage {
    }

    final class ConvertBigMsgToDocInfoRsp extends NanoMessage {
    }
}
