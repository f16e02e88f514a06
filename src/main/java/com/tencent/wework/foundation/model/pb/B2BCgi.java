package com.tencent.wework.foundation.model.pb;

/** Messages of the up- and downstream (B2B chain) CGI. */
public interface B2BCgi {
    /** One chain of corps the user's corp belongs to. */
    final class SimpleChainInfo extends NanoMessage {
    }
}
