/*
 * Builds and caches the service wrappers of one profile. Each getter asks the synchronized get
 * method for a name; on the first request for that name, get fetches the native handle with
 * nativeGetService and builds the wrapper from it. Later requests return the same cached object.
 */
package com.tencent.wework.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongFunction;

/**
 * The services of one profile of the SaaS core. Each service wraps the native service of the same
 * name and is created on first use.
 */
public class ServiceManager extends NativeHandleHolder {
    /**
     * Keyed by the same name that is sent to native code. Each getter pairs a name with exactly
     * one constructor, which keeps the unchecked cast in get correct.
     */
    private final Map<String, Object> mServices = new HashMap<>();

    public ServiceManager(long handle) {
        mNativeHandle = handle;
    }

    public AppBrandNativeService GetAppBrandNativeService() {
        return get("AppBrandNativeService", AppBrandNativeService::new);
    }

    public CalendarService GetCalendarService() {
        return get("CalendarService", CalendarService::new);
    }

    public PvMergeService GetPvMergeService() {
        return get("PvMergeService", PvMergeService::new);
    }

    public CorpService GetCorpService() {
        return get("CorpService", CorpService::new);
    }

    public CorpGroupService GetCorpGroupService() {
        return get("CorpGroupService", CorpGroupService::new);
    }

    public IlinkMtService getILinkMtService() {
        return get("IlinkMtService", IlinkMtService::new);
    }

    public WechatMessageService GetWechatMessageService() {
        return get("WechatMessageService", WechatMessageService::new);
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String name, LongFunction<T> create) {
        Object service = mServices.get(name);
        if (service == null) {
            // For example, the first GetPvMergeService call asks native code for the handle of
            // "PvMergeService" and builds PvMergeService from it.
            service = create.apply(nativeGetService(mNativeHandle, name));
            mServices.put(name, service);
        }
        // Only the matching getter reads each name, so the cast returns the type that was stored.
        return (T) service;
    }

    private native long nativeGetService(long handle, String name);
}
