package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.SaasMessagePool;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * The meeting plug-in's view of the local core, one per process. It keeps one SaaS message per
 * local message (by the message's remote id), so the SaaS core sees the same object each time.
 */
public class MeetingPluginService {
    private static final MeetingPluginService sService = new MeetingPluginService();

    private MeetingPluginService() {
    }

    public static MeetingPluginService getService() {
        return sService;
    }

    /** The pooled SaaS message for message, made from it on first use. */
    public com.tencent.wework.foundation.model.Message getSaasMessageFromePool(final Message message) {
        return SaasMessagePool.INSTANCE.getOrPut(message.getInfo().remoteId, message::toSaasMessage);
    }
}
