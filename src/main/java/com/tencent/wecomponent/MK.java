package com.tencent.wecomponent;

import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wecomponent.module.ModuleManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service registry. {@link #service} gives one shared instance per interface: of the class
 * registered for it, else of the class its {@link ImplApi} names.
 */
public final class MK {
    private static final Map<Class<?>, String> IMPLS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private MK() {
    }

    /** A later registration replaces an earlier one and drops its instance. */
    public static void registerService(Class<?> api, String implClassName) {
        IMPLS.put(api, implClassName);
        INSTANCES.remove(api);
    }

    /** Registers the module interface named; ModuleManager creates and initialises it. */
    public static void registerModule(String moduleClassName) {
        ModuleManager.registerModule(moduleClassName);
    }

    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> api) {
        Object instance = INSTANCES.get(api);
        if (instance != null) {
            return (T) instance;
        }
        synchronized (MK.class) {
            instance = INSTANCES.get(api);
            if (instance == null) {
                instance = create(api);
                INSTANCES.put(api, instance);
            }
        }
        return (T) instance;
    }

    private static Object create(Class<?> api) {
        String name = IMPLS.get(api);
        if (name == null) {
            ImplApi impl = api.getAnnotation(ImplApi.class);
            name = impl == null ? null : impl.name();
        }
        if (name == null) {
            throw new IllegalStateException("no implementation registered for " + api.getName());
        }
        try {
            Class<?> cls = Class.forName(name);
            try {
                Field field = cls.getField("INSTANCE");
                if (api.isAssignableFrom(field.getType())) {
                    return field.get(null);
                }
            } catch (NoSuchFieldException ignored) {
                // a class, not a Kotlin object
            }
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name + " for " + api.getName(), e);
        }
    }
}
