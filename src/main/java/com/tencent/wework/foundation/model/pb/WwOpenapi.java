package com.tencent.wework.foundation.model.pb;

/** Open-platform messages of the foundation protocol. */
public interface WwOpenapi {
    /** Asks whether a web page may launch a mini program. */
    final class LaunchMiniprogramReq extends NanoMessage {
    }

    /** The answer to LaunchMiniprogramReq. */
    final class LaunchMiniprogramRsp extends NanoMessage {
    }
}
