package com.tencent.wework.foundation.model.pb;

/** Messages of the customer-service CGIs; the fields that no code reads are kept as read. */
public interface CustomerCgi {
    /** A page of the list of performance-view rights. */
    final class PageGetPerformanceAuthListReq extends NanoMessage {
    }

    final class PageGetPerformanceAuthListRsp extends NanoMessage {
    }
}
