package com.tencent.wework.foundation.model.pb;

/** Corp messages of the foundation protocol. */
public interface Corpinfo {
    /** The corp configuration of the current profile. */
    final class CorpConfig extends NanoMessage {
    }
}
