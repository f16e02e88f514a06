package com.tencent.wework.hotload.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

import org.jdeferred.Promise;

import java.io.File;

/** Native libraries that the app downloads after install instead of shipping them in the APK. */
@ImplApi(name = "com.tencent.wework.hotload.HotLoadApiImpl")
public interface IHotLoad extends IApi {
    /** The installed file of the library, or null while it is not downloaded. */
    File getDynamicSoFile(String name);

    /** Whether the library has been loaded into this process. */
    boolean isProjectLoaded(String name);

    /** Downloads the library when needed, then loads it. */
    Promise<Void, String, Void> loadSo(String name);

    /** Downloads the library's current version without loading it. */
    Promise<Void, String, Void> updateSo(String name);

    void loadLibrary(String libName);

    void load(String filename);

    void preload(String... args);
}
