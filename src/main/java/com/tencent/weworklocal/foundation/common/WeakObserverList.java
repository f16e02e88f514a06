package com.tencent.weworklocal.foundation.common;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppLogger;

/**
 * Observers held by weak reference, so a registered observer does not outlive its owner. Notify
 * calls the named method, with the given arguments, on every observer still alive.
 */
public class WeakObserverList<T> {
    private static final String TAG = "WeakObserverList";
    private final List<WeakReference<T>> mObservers = new ArrayList<>();

    /** An observer already in the list is not added twice. */
    public synchronized void addObserver(T observer) {
        if (observer == null || indexOf(observer) >= 0) {
            return;
        }
        mObservers.add(new WeakReference<>(observer));
    }

    public synchronized void removeObserver(T observer) {
        int index = indexOf(observer);
        if (index >= 0) {
            mObservers.remove(index);
        }
    }

    /** True when no live observer is left. */
    public synchronized boolean isEmpty() {
        prune();
        return mObservers.isEmpty();
    }

    /**
     * Calls methodName on each live observer, in registration order. The method is the public one
     * with that name and as many parameters as args; an observer without it is skipped, and a call
     * that throws is logged and does not stop the others.
     */
    public void Notify(String methodName, Object... args) {
        List<T> targets = new ArrayList<>();
        synchronized (this) {
            prune();
            for (WeakReference<T> ref : mObservers) {
                T observer = ref.get();
                if (observer != null) {
                    targets.add(observer);
                }
            }
        }
        for (T observer : targets) {
            Method method = findMethod(observer.getClass(), methodName, args.length);
            if (method == null) {
                continue;
            }
            try {
                method.setAccessible(true);
                method.invoke(observer, args);
            } catch (Exception e) {
                AppLogger.error(TAG, "Notify", methodName, e);
            }
        }
    }

    private static Method findMethod(Class<?> cls, String name, int argCount) {
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                return method;
            }
        }
        return null;
    }

    private int indexOf(T observer) {
        for (int i = 0; i < mObservers.size(); i++) {
            if (mObservers.get(i).get() == observer) {
                return i;
            }
        }
        return -1;
    }

    private void prune() {
        for (Iterator<WeakReference<T>> it = mObservers.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }
}
