package com.tencent.wework.foundation.model.pb;

/** Login-key messages of the foundation protocol. */
public interface WwLoginKeys {
    /** The keys a business gets for the logged-in user. */
    final class LoginKeys extends NanoMessage {
    }
}
