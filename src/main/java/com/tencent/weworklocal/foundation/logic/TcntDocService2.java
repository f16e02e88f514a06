/*
 * Forwards online-document and form-collection requests to the local core's native document
 * service. HTML conversion is a plain asynchronous call with a callback, checked with
 * Check.ensureInMainThread first. The form-collection methods turn the core's callback into RxJava
 * instead. list wraps an IListCallback request into an Observable that emits one list of
 * serialized items, and sync wraps an IResultCallback request into a Completable. In both, the
 * native call is made on subscription, not when the method is called, and is made again for each
 * subscriber.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.tcntdoc2.proto.WeDocProto;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Completable;
import io.reactivex.Observable;

/** Online documents of the local core. */
public class TcntDocService2 extends NativeHandleHolder {
    public interface IDoc2HtmlCallback {
        void onResult(int stateCode, String errCode, WeDocProto.Doc2HtmlRsp rsp);
    }

    /**
     * The serialized items of a list, or the error of the request: the core's ServiceException
     * with its code (0: there is no such list).
     */
    public interface IListCallback {
        /**
         * items and error are exclusive: list treats any non-null error as failure and then
         * ignores items.
         */
        void onResult(byte[][] items, Throwable error);
    }

    public interface IResultCallback {
        void onResult(Throwable error);
    }

    public TcntDocService2(long handle) {
        mNativeHandle = handle;
    }

    public static TcntDocService2 getService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetTcntDocService2();
    }

    /** Converts the document docId to HTML. */
    public void ConvertDocToHtml(String docId, IDoc2HtmlCallback callback) {
        // Only this call checks the main thread; the list and sync methods make their native
        // request on whichever thread subscribes.
        Check.ensureInMainThread();
        nativeConvertDocToHtml(mNativeHandle, docId, callback);
    }

    /** The form collections stored locally: func 1 those I created, 2 those shared to me. */
    public Observable<List<byte[]>> GetSmartCollectDetailList(int func) {
        return list(cb -> nativeGetSmartCollectDetailList(mNativeHandle, func, cb));
    }

    public Completable SyncSmartCollectDetailList(int func) {
        return sync(cb -> nativeSyncSmartCollectDetailList(mNativeHandle, func, cb));
    }

    /** The forms I filled in. */
    public Observable<List<byte[]>> GetSmartCollectFillList() {
        return list(cb -> nativeGetSmartCollectFillList(mNativeHandle, cb));
    }

    public Completable SyncSmartCollectFillList() {
        return sync(cb -> nativeSyncSmartCollectFillList(mNativeHandle, cb));
    }

    /** The collections of the old forms service: stored locally, and as fetched from the server. */
    public Observable<List<byte[]>> GetOldCollectList() {
        return list(cb -> nativeGetOldCollectList(mNativeHandle, cb));
    }

    /**
     * Unlike the other Sync methods, this returns the fetched items, because its native call
     * answers through an IListCallback.
     */
    public Observable<List<byte[]>> SyncOldCollectList() {
        return list(cb -> nativeSyncOldCollectList(mNativeHandle, cb));
    }

    /** The form collections of a group chat, type as in GetSmartCollectDetailList. */
    public Observable<List<byte[]>> GetGroupCollectDetailList(int type, String roomId) {
        return list(cb -> nativeGetGroupCollectDetailList(mNativeHandle, type, roomId, cb));
    }

    /**
     * type and roomId go to the core unchanged; completion means the core reported no error.
     */
    public Completable SyncGroupCollectDetailList(int type, String roomId) {
        return sync(cb -> nativeSyncGroupCollectDetailList(mNativeHandle, type, roomId, cb));
    }

    /** The forms filled in a group chat. */
    public Observable<List<byte[]>> GetGroupCollectFillList(long roomId) {
        return list(cb -> nativeGetGroupCollectFillList(mNativeHandle, roomId, cb));
    }

    public Completable SyncGroupCollectFillList(long roomId) {
        return sync(cb -> nativeSyncGroupCollectFillList(mNativeHandle, roomId, cb));
    }

    /**
     * Each subscription calls request with a fresh callback. The core's answer becomes onError, or
     * one onNext with the items followed by onComplete. Events are emitted on whatever thread the
     * core calls back on, so subscribers that need a specific thread must observe on it.
     */
    private static Observable<List<byte[]>> list(Consumer<IListCallback> request) {
        return Observable.create(emitter -> request.accept((items, error) -> {
            if (error != null) {
                emitter.onError(error);
            } else {
                // Arrays.asList wraps the array without copying, so the list is fixed-size, and
                // items must be non-null whenever error is null.
                emitter.onNext(Arrays.asList(items));
                emitter.onComplete();
            }
        }));
    }

    private static Completable sync(Consumer<IResultCallback> request) {
        // Same pattern with no payload: a null error completes, and any other error terminates the
        // Completable with that error.
        return Completable.create(emitter -> request.accept(error -> {
            if (error != null) {
                emitter.onError(error);
            } else {
                emitter.onComplete();
            }
        }));
    }

    private native void nativeGetSmartCollectDetailList(long handle, int func, IListCallback callback);

    private native void nativeSyncSmartCollectDetailList(long handle, int func, IResultCallback callback);

    private native void nativeGetSmartCollectFillList(long handle, IListCallback callback);

    private native void nativeSyncSmartCollectFillList(long handle, IResultCallback callback);

    private native void nativeGetOldCollectList(long handle, IListCallback callback);

    private native void nativeSyncOldCollectList(long handle, IListCallback callback);

    private native void nativeGetGroupCollectDetailList(long handle, int type, String roomId, IListCallback callback);

    private native void nativeSyncGroupCollectDetailList(long handle, int type, String roomId, IResultCallback callback);

    private native void nativeGetGroupCollectFillList(long handle, long roomId, IListCallback callback);

    private native void nativeSyncGroupCollectFillList(long handle, long roomId, IResultCallback callback);

    private native void nativeConvertDocToHtml(long handle, String docId, IDoc2HtmlCallback callback);
}
