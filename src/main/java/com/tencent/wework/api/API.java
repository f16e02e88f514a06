/*
 * Keeps a process-wide registry of Service instances in a static concurrent map. addService stores
 * each instance under its concrete class's canonical name, and also under the name of the type
 * that directly implements Service, where the higher priority wins. removeService undoes both
 * entries, and getService looks up the canonical name of the type it is given.
 */
package com.tencent.wework.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class API {
  private static Map<String, Service> availableService = new ConcurrentHashMap<String, Service>();

  public static void addService(Service service) {
    availableService.put(service.getClass().getCanonicalName(), service);

    String serviceName = getServiceName(service);
    if (serviceName != null) {
      Service mappedService = availableService.get(serviceName);
      // On a tie the earlier service stays: if a priority-1 service is registered and another
      // priority-1 service follows, the first keeps the name, while a priority-2 service would
      // replace it.
      if (mappedService == null || service.getPriority() > mappedService.getPriority()) {
        availableService.put(serviceName, service);
      }
    }
  }

  /**
   * Checks the direct interfaces for Service first, then recurses into each interface, then into
   * the superclass; for a class A implementing IFoo, where IFoo extends Service, this returns
   * IFoo.
   */
  public static Class<?> getCanonicalServiceClass(Class<?> type) {
    Class<?>[] interfaces = type.getInterfaces();
    for (Class<?> interfaceType : interfaces) {
      if (interfaceType == Service.class) {
        return type;
      }
    }

    for (Class<?> interfaceType : interfaces) {
      Class<?> serviceType = getCanonicalServiceClass(interfaceType);
      if (serviceType != null) {
        return serviceType;
      }
    }

    Class<?> parent = type.getSuperclass();
    if (parent != null && parent != Object.class) {
      Class<?> serviceType = getCanonicalServiceClass(parent);
      if (serviceType != null) {
        return serviceType;
      }
    }
    return null;
  }

  public static String getServiceName(Service service) {
    Class<?> canonicalServiceClass = getCanonicalServiceClass(service.getClass());
    if (canonicalServiceClass == null) {
      return null;
    }
    return canonicalServiceClass.getCanonicalName();
  }

  public static void removeService(Service service) {
    availableService.remove(service.getClass().getCanonicalName());
    String serviceName = getServiceName(service);
    // The identity check keeps the name mapped when a different, higher-priority service has since
    // taken it over.
    if (serviceName != null && service == availableService.get(serviceName)) {
      availableService.remove(serviceName);
    }
  }

  @SuppressWarnings("unchecked")
  public static <T extends Service> T getService(Class<T> type) {
    return (T) availableService.get(type.getCanonicalName());
  }
}
