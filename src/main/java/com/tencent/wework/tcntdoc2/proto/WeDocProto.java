package com.tencent.wework.tcntdoc2.proto;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the online document protocol. */
public interface WeDocProto {
    /** The HTML form of a document (ITcntDocService2.ConvertDocToHtml). */
    final class Doc2HtmlRsp extends NanoMessage {
    }
}
