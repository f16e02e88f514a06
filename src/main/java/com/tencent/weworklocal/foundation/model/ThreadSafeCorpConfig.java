package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.foundation.model.pb.Corpinfo;

import unnamed.CorpSession;

/** The current corp's configuration for any thread: read under one lock, so callers see a whole one. */
public final class ThreadSafeCorpConfig {
    private ThreadSafeCorpConfig() {
    }

    public static synchronized Corpinfo.CorpConfig get() {
        return CorpSession.getInstance().getCurrentCorpInfo();
    }
}
