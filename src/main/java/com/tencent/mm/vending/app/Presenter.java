/*
 * Interactors are kept in request order in a map keyed by class. Lifecycle calls reach the
 * screen's own interactor first and then the rest, iterating over a snapshot. Glue APIs are built
 * reflectively and bound to the interactor named by their generic superclass.
 */
package com.tencent.mm.vending.app;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.vending.functional.FunctionalGlueApi;
import com.tencent.mm.vending.lifecycle.ILifeCycle;
import com.tencent.mm.vending.lifecycle.ILifeCycleKeeper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries a screen's lifecycle to its interactors: the screen's own one and one of each class
 * asked for, created on first request and given the screen's intent. On destroy the interactors and
 * everything they keep end.
 */
public class Presenter implements ILifeCycleKeeper {
    private final Interactor mInteractor = new Interactor();
    private final Map<Class<?>, Interactor> mInteractors = new LinkedHashMap<>();
    private Intent mIntent;
    private boolean mCreated;

    /**
     * mCreated and mIntent are set before the loop, so an interactor requested during this call is
     * still created with the intent.
     */
    public void onCreate(Intent intent, ILifeCycleKeeper keeper) {
        mIntent = intent;
        mCreated = true;
        for (Interactor interactor : all()) {
            interactor.onCreate(intent);
        }
    }

    public void onResume() {
        for (Interactor interactor : all()) {
            interactor.onResume();
        }
    }

    public void onPause() {
        for (Interactor interactor : all()) {
            interactor.onPause();
        }
    }

    public void onDestroy() {
        for (Interactor interactor : all()) {
            interactor.onDestroy();
        }
    }

    public Interactor getInteractor() {
        return mInteractor;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Interactor> T interactorForActivity(Activity activity, Class<? extends Interactor> clazz) {
        // Synchronized with all(), so each class is instantiated at most once and a snapshot never
        // sees a half-updated map.
        Interactor interactor = mInteractors.get(clazz);
        if (interactor == null) {
            try {
                // Needs an accessible no-argument constructor; any failure is rethrown as
                // IllegalArgumentException carrying the cause.
                interactor = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create interactor " + clazz.getName(), e);
            }
            mInteractors.put(clazz, interactor);
            // Before onCreate, the presenter's own loop will reach this interactor; after it, the
            // interactor must be created here or it never gets onCreate.
            if (mCreated) {
                interactor.onCreate(mIntent);
            }
        }
        return (T) interactor;
    }

    @SuppressWarnings("unchecked")
    public <T extends FunctionalGlueApi<? extends Interactor>> T interactorApiForActivity(Activity activity, Class<? extends FunctionalGlueApi<? extends Interactor>> clazz) {
        FunctionalGlueApi<? extends Interactor> api;
        try {
            // A new api object is made on every call, but it binds to the one shared interactor of
            // its class.
            api = clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
        interactorApiInstanceForActivity(activity, api);
        return (T) api;
    }

    /**
     * Attaches the interactor class that the api's type argument names, and returns it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Interactor> T interactorApiInstanceForActivity(Activity activity, FunctionalGlueApi<? extends Interactor> api) {
        Type type = api.getClass().getGenericSuperclass();
        // Climbs the superclass chain until it meets FunctionalGlueApi<X>. For B extends A, where
        // A extends FunctionalGlueApi<Foo>, it steps from A to FunctionalGlueApi<Foo> and takes
        // Foo.
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != FunctionalGlueApi.class) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            type = raw.getGenericSuperclass();
        }
        // The type argument must be a concrete class, not a type variable, or this cast throws
        // ClassCastException.
        Class<? extends Interactor> clazz = (Class<? extends Interactor>) ((ParameterizedType) type).getActualTypeArguments()[0];
        Interactor interactor = interactorForActivity(activity, clazz);
        ((FunctionalGlueApi) api).attach(interactor);
        return (T) interactor;
    }

    /**
     * Kept by the screen's own interactor, so it ends when that interactor is destroyed.
     */
    @Override
    public void keep(ILifeCycle lifeCycle) {
        mInteractor.keep(lifeCycle);
    }

    /**
     * Returns a copy, so callers iterate outside the lock and callbacks can request more
     * interactors safely.
     */
    private synchronized List<Interactor> all() {
        List<Interactor> list = new ArrayList<>();
        list.add(mInteractor);
        list.addAll(mInteractors.values());
        return list;
    }
}
