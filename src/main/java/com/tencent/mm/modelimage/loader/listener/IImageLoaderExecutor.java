package com.tencent.mm.modelimage.loader.listener;

/**
 * Runs the image download tasks; a paused executor keeps queued tasks until resumed.
 */
public interface IImageLoaderExecutor {

    void execute(Runnable runnable);

    void pause();

    void resume();

    boolean isPause();

    void remove(Object runnable);
}
