/*
 * Implements IHotLoad by forwarding each call to HotLoadFacade or HotLoadSoLibUtil. The two
 * callback-based operations, load and update, are adapted to jdeferred promises. Each creates a
 * DeferredObject, which the facade callback resolves with null on success or rejects with the
 * error text. Only the read-only promise is handed back, and preload does nothing.
 */
package com.tencent.wework.hotload;

import com.tencent.wework.hotload.api.IHotLoad;
import com.tencent.wework.hotload.so.HotLoadSoLibIMPL;
import com.tencent.wework.hotload.so.HotLoadSoLibUtil;

import java.io.File;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import unnamed.HotLoadFacade;

public class HotLoadApiImpl implements IHotLoad {
    @Override
    public File getDynamicSoFile(String name) {
        return HotLoadFacade.getDynamicSoFile(name);
    }

    @Override
    public boolean isProjectLoaded(String name) {
        return HotLoadFacade.isProjectLoaded(name);
    }

    @Override
    public Promise<Void, String, Void> loadSo(String name) {
        // Created before the facade call so the callback can settle it whether it fires
        // synchronously or later.
        final DeferredObject<Void, String, Void> deferred = new DeferredObject<Void, String, Void>();
        HotLoadFacade.loadSo(name, new HotLoadSoLibIMPL.IHotLoadCallback() {
            @Override
            public void onSuccess() {
                deferred.resolve(null);
            }

            @Override
            public void onFailure(String error) {
                deferred.reject(error);
            }
        });
        return deferred.promise();
    }

    @Override
    public Promise<Void, String, Void> updateSo(String name) {
        // Same pattern as loadSo, with a success resolving to null and a failure rejecting with
        // the facade's error string.
        final DeferredObject<Void, String, Void> deferred = new DeferredObject<Void, String, Void>();
        HotLoadFacade.updateSo(name, new HotLoadSoLibIMPL.IHotLoadCallback() {
            @Override
            public void onSuccess() {
                deferred.resolve(null);
            }

            @Override
            public void onFailure(String error) {
                deferred.reject(error);
            }
        });
        return deferred.promise();
    }

    @Override
    public void loadLibrary(String libName) {
        HotLoadSoLibUtil.loadLibrary(libName);
    }

    @Override
    public void load(String filename) {
        HotLoadSoLibUtil.load(filename);
    }

    /**
     * Ignores its arguments, so nothing is preloaded through this class.
     */
    @Override
    public void preload(String... args) {
    }

}
