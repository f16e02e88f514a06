package com.tencent.weworklocal.foundation.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Application;

/** The login configuration of the user's domain, as the core keeps it from the server. */
public final class DomainInfo {
    private DomainInfo() {
    }

    /** The configuration; null before the server has sent one (or when it cannot be read). */
    public static WwLoginKeys.DomainsInfo get() {
        byte[] data = Application.getInstance().GetLoginConfigManager().getDomainsInfoData();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(new WwLoginKeys.DomainsInfo(), data);
        } catch (InvalidProtocolBufferNanoException e) {
            return null;
        }
    }
}
