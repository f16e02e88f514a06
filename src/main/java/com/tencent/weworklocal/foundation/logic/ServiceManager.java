/*
 * Creates and caches the Java wrappers for one profile's native services. Each getter passes a
 * fixed name and a constructor reference to get. get asks the core for that service's handle under
 * the name and builds the wrapper only the first time; later calls return the cached object. Some
 * names are built as dispatcher classes, so the cache holds the dispatcher and the getter returns
 * it as the service type. A Profile creates its ServiceManager lazily, so this cache lives as long
 * as that Profile.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongFunction;

/**
 * The services of one profile of the local core. Each service wraps the native service of the same
 * name and is created on first use; the services that also serve SaaS users come as their
 * dispatchers.
 */
public class ServiceManager extends NativeHandleHolder {
    /**
     * Keyed by the name sent to the core. Each key must always be paired with the same wrapper
     * type, or the unchecked cast in get fails with a ClassCastException at the caller.
     */
    private final Map<String, Object> mServices = new HashMap<>();

    public ServiceManager(long handle) {
        mNativeHandle = handle;
    }

    public AppBrandNativeService GetAppBrandNativeService() {
        // Stored as AppBrandNativeServiceDispatcher; callers see only AppBrandNativeService.
        return get("AppBrandNativeService", AppBrandNativeServiceDispatcher::new);
    }

    public AppReportService GetAppReportService() {
        return get("AppReportService", AppReportService::new);
    }

    public CalendarService GetCalendarService() {
        return get("CalendarService", CalendarService::new);
    }

    public ConversationService GetConversationService() {
        return get("ConversationService", ConversationService::new);
    }

    public CorpService GetCorpService() {
        return get("CorpService", CorpServiceDispatcher::new);
    }

    public CorpGroupService GetCorpGroupService() {
        return get("CorpGroupService", CorpGroupServiceDispatcher::new);
    }

    public DepartmentService GetDepartmentService() {
        return get("DepartmentService", DepartmentService::new);
    }

    public IlinkMtService getILinkMtService() {
        return get("IlinkMtService", IlinkMtService::new);
    }

    public LanguageCallService getLanguageCallService() {
        return get("LanguageCallService", LanguageCallService::new);
    }

    public LargeArchService GetLargeArchService() {
        return get("LargeArchService", LargeArchService::new);
    }

    public LoginService GetLoginService() {
        return get("LoginService", LoginService::new);
    }

    public MailService GetMailService() {
        return get("MailService", MailService::new);
    }

    public OpenApiService GetOpenApiService() {
        return get("OpenApiService", OpenApiService::new);
    }

    public ProxyService GetProxySrvice() {
        return get("ProxyService", ProxyService::new);
    }

    public QyDiskService GetQyDiskService() {
        return get("QyDiskService", QyDiskService::new);
    }

    public TcntDocService2 GetTcntDocService2() {
        return get("TcntDocService2", TcntDocService2::new);
    }

    public IToDoService GetToDoService() {
        return get("ToDoService", IToDoService::new);
    }

    public WechatMessageService GetWechatMessageService() {
        return get("WechatMessageService", WechatMessageServiceDispatcher::new);
    }

    /** The corp's proxy settings: whether all web pages go through the corp proxy. */
    public static class ProxyService extends NativeHandleHolder {
        public ProxyService(long nativeHandle) {
            mNativeHandle = nativeHandle;
        }

        public boolean proxyForAllWebIsOpen() {
            return nativeProxyForAllWebIsOpen(mNativeHandle);
        }

        /** Whether mail goes through the corp proxy. */
        public boolean proxyMailIsOpen() {
            return nativeProxyMailIsOpen(mNativeHandle);
        }

        private native boolean nativeProxyForAllWebIsOpen(long handle);

        private native boolean nativeProxyMailIsOpen(long handle);
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String name, LongFunction<T> create) {
        Object service = mServices.get(name);
        if (service == null) {
            service = create.apply(nativeGetService(mNativeHandle, name));
            mServices.put(name, service);
        }
        return (T) service;
    }

    private native long nativeGetService(long handle, String name);
}
