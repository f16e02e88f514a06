/*
 * Keeps one process-wide map from class hash codes to service objects, held by the enum's single
 * constant. install and alias register an object under its own class or under any given classes.
 * service looks an object up and returns it only if it is an instance of the requested class,
 * otherwise null.
 */
package com.tencent.wework.wxapp.service;

import android.util.SparseArray;

public enum ServiceRegistery {

    INSTANCE;

    public final SparseArray<Object> services = new SparseArray<Object>();

    public static void alias(Object service, Class<?> checkedClassObject) {
        INSTANCE.services.put(checkedClassObject.hashCode(), service);
    }

    public static void install(Object service) {
        INSTANCE.services.put(service.getClass().hashCode(), service);
    }

    public static <T> T service(Class<T> serviceClassObject) {

        final Object instance = INSTANCE.services.get(serviceClassObject.hashCode());

        if (instance == null) {
            return null;
        }

        if (serviceClassObject.isInstance(instance)) {
            return (T) instance;
        }

        return null;
    }



    /**
     * Registers the object under its concrete class and under each listed class; a later put with
     * the same key replaces the earlier object.
     */
    public static void install(Object service, Class<?>... checkedClassObjects) {
        INSTANCE.services.put(service.getClass().hashCode(), service);
        for (final Class<?> cls : checkedClassObjects) {
            INSTANCE.services.put(cls.hashCode(), service);
        }
    }
}
